// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.ComponentBase (not served here).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Labels are not drawn by the stand-in chart. */
    public void setTextColor(int color) {
    }
}
