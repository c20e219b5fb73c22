// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): a limit line of an axis (the app only declares fields of this type).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
