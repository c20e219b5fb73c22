// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the legend settings of a chart (kept; the app draws its own legend lists).
package com.github.mikephil.charting.components;

/**
 * Setters only store their values and nothing here reads them back, whereas the library's legend
 * renderer lays the legend out from these settings.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrapEnabled;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }
}
