/*
 * Draws a horizontal timeline: a top line, a fixed vertical marker at the view's centre, and one
 * notch for each minute from minHour to maxHour, with long notches and HH:MM labels on whole
 * hours. Each onDraw rebuilds the lines list of notch ends. onTouchEvent hands that list and the
 * touch point to Helper.searchSameItemByXAndY and passes the matched notch's time string to the
 * listener. Notch x positions are parsed back out of the formatted label, so drawing and
 * hit-testing both depend on that string format.
 */
package com.ixritro.cctv.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.ixritro.cctv.utils.Helper

class TimeLineView : View {

    private val textPaint: Paint

    private val linePaint: Paint

    private val selectLinePaint: Paint

    private var lineWidth = 0f

    private var shortLineHeight = 0f

    private var longLineHeight = 0f

    private var longIndicatorInterval = 0f

    private var shortIndicatorInterval = 0f

    private var notchStopY = 0f

    private var maxHour = 0.0

    private val lines = mutableListOf<Line>()

    private var listener: OnTimelineListener? = null

    /**
     * Hours are held as doubles whose two decimal digits are read as minutes, so 2.15 means 02:15.
     */
    private var minHour: Double = 0.0

    val minValue: Double
        get() {
            return minHour
        }

    val maxValue: Double
        get() {
            return maxHour
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        lineWidth = 8f
        textPaint = Paint()
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 18.0f
        textPaint.color = Color.BLACK
        linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineWidth
        linePaint.color = Color.BLACK

        selectLinePaint = Paint()
        selectLinePaint.style = Paint.Style.STROKE
        selectLinePaint.strokeWidth = lineWidth
        selectLinePaint.color = Color.BLACK

        shortLineHeight = 24f
        longLineHeight = 62f
        longIndicatorInterval = 100f
        // 100 / 60 ≈ 1.667 px per minute, so 60 minute notches fill exactly one hour interval.
        shortIndicatorInterval = longIndicatorInterval / 60f
        notchStopY = 12f
        maxHour = 24.0
        if (isInEditMode) {
            minHour = 0.0
            maxHour = 24.0
        }
    }

    val longIndicatorIntervalWidth: Float
        get() {
            return longIndicatorInterval
        }

    override fun onDraw(canvas: Canvas) {
        // A zero maxHour falls back to a full 24-hour scale.
        if (maxHour == 0.0) {
            maxHour = 24.0
        }
        // The notches are recorded again on each draw.
        lines.clear()
        // draw number line
        canvas.drawLine(0f, 8f, width.toFloat(), notchStopY, linePaint)
        // The centre marker stays at width / 2 and runs from the notch top to the bottom edge; the
        // scale does not scroll under it here.
        canvas.drawLine(width / 2f, notchStopY, width / 2f + lineWidth, height.toFloat(), selectLinePaint)
        // draw notches and labels
        val range = (minHour..maxHour).step(0.01).toList()
        val aRange = ArrayList<Double>()
        val rangeForDelete = ArrayList<Double>()
        aRange.addAll(range)

        // Fractions .60 to .99 are not real minutes and are removed, so 1.59 stays and 1.75 goes;
        // each hour then keeps 60 values.
        aRange.map {value ->
            val fromList = value.format(2).split(".")
            val minutes = fromList[1].toInt()
            if (minutes in 60..99) {
                rangeForDelete.add(value)
            }
        }
        aRange.removeAll(rangeForDelete)

        aRange.mapIndexed { index, value ->
            val hour = (if (value <= 9.0) "0"+value.format(2) else value.format(2)).replace(".", ":")
            // With a whole minHour, every 60th kept value is an hour mark and gets a long notch
            // and a label.
            if (index % 60 == 0 || index == 0) {
                Log.d("TEST_LOG_LINE", "onDraw: long")
                drawLongIndicator(canvas, hour)
                drawValueText(canvas, hour)
            } else {
                if (index % 20 == 0) {
                    Log.d("TEST_LOG_LINE", "onDraw: short")
                    drawSmallIndicator(canvas, hour)
                } else {
                    drawSmallIndicator(canvas, hour)
                    Log.d("TEST_LOG_LINE", "onDraw: else")
                }
            }
        }

    }

    private fun drawLongIndicator(canvas: Canvas, value: String) {
        val list = value.split(":")
        // x = (hour + 1) × longIndicatorInterval, so "03:00" gives 400.
        val x = (list[0].toInt() + 1) * longIndicatorInterval
        val y = longLineHeight
        canvas.drawLine(x, notchStopY, x, y, linePaint)
        lines.add(
            Line(x, y, value)
        )
    }

    private fun drawSmallIndicator(canvas: Canvas, value: String) {
        val list = value.split(":")
        // x = (hour + 1) × longIndicatorInterval + minutes × shortIndicatorInterval, so "02:15" gives 325.
        val x = (list[0].toInt() + 1) * longIndicatorInterval + list[1].toInt() * shortIndicatorInterval
        val y = shortLineHeight
        canvas.drawLine(x, notchStopY, x, y, linePaint)
        lines.add(
            Line(x, y, value)
        )
    }

    private fun drawValueText(canvas: Canvas, value: String) {
        val loc = value.split(":")
        val i = (loc[0].toInt() + 1)
        // Moves the label 4 px left per character, so "03:00" starts at 400 − 20 = 380.
        val x = longIndicatorInterval * i - value.length * 4
        // The label baseline sits one text size below the long notch, at 62 + 18 = 80.
        val y = longLineHeight + textPaint.textSize
        canvas.drawText(value, x,  y, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only DOWN and MOVE look for a notch; returning true keeps the MOVE events coming after
        // DOWN.
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            Helper.searchSameItemByXAndY(lines, event.x, event.y)?.let {
                listener?.onTimeline(
                    it.hour
                )
            }
        }
        return true
    }

    /**
     * The dot replaces a locale's decimal comma so that the split(".") and split(":") calls find
     * their parts.
     */
    fun Double.format(digits: Int) = String.format("%.${digits}f", this).replace(",", ".")

    // Finite range walked from start to endInclusive in increments of step
    fun ClosedRange<Double>.step(step: Double): Iterable<Double> {
        // Non-finite bounds or a step that is not positive throw IllegalArgumentException.
        require(start.isFinite())
        require(endInclusive.isFinite())
        require(step > 0.0) { "Step must be positive, was: $step." }
        val sequence = generateSequence(start) { previous ->
            if (previous == Double.POSITIVE_INFINITY) return@generateSequence null
            val next = previous + step
            if (next > endInclusive) null else next
        }
        return sequence.asIterable()
    }

    interface OnTimelineListener {
        fun onTimeline(time: String)
    }

    /**
     * x and y are the notch's lower end, and hour is the label sent to the listener when a touch
     * matches.
     */
    data class Line(val x: Float = 0f, val y: Float = 0f, val hour: String = "")
}
