/*
 * Empty package-private class with no fields, constructors or methods declared.
 */
package logging;

class Placeholder {}
