// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.Description (not served here); the stand-in
// chart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
