// Stand-in for React Native (plain host stand-in, see README): no views are rendered here.
package com.facebook.react.uimanager;

public abstract class ViewManager {}
