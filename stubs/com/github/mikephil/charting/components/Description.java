// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
