/*
 * Shows its children in the lower part of its area, caps each at heightRatio of the container
 * height, pins it to the bottom edge, and lets it be dragged down and dismissed. onMeasure sizes
 * the children, onLayout moves them down and stores their touch area in contentRect, and
 * dispatchDraw paints an optional close icon over the first child. onInterceptTouchEvent records
 * the down and decides when to take a gesture, and onTouchEvent drags children and, on release,
 * calls slideChildTo to spring them back or slide them out.
 */
package com.draronia.custom.nativeCollapse

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import units.DisplayUtils
import com.cyvetra.skintool.diamondtips.R
import androidx.core.content.ContextCompat
import ads.AdPosition
import kotlin.math.min

class NativeCollapseContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Drag area whose top is the largest top among visible children, the top of the shortest one;
     * set in onLayout and read by both touch handlers.
     */
    private val contentRect = RectF()

    /**
     * 是否折叠
     */
    private var collapsed = false

    /**
     * 是否点击
     */
    private var touchInside = false

    /**
     * 是否允许关闭
     */
    private var closeEnabled = false

    /**
     * 是否已点击关闭
     */
    private var closePressed = false

    /**
     * 是否展开
     */
    private var expanded = false

    /**
     * Y of the last drag event, set on a down inside contentRect and advanced on each handled move
     * in onTouchEvent, so drag deltas are per event.
     */
    private var lastTouchY: Float? = null

    private val closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_ads_close)

    private val closeSize = DisplayUtils.dpToPx(24f)

    private val closeMargin = DisplayUtils.dpToPx(12f)

    private var closePosition = AdPosition.TOP_RIGHT

    /**
     * 关闭阈值
     */
    private val collapseFraction: Float

    /**
     * 高度比例
     */
    private val heightRatio: Float

    init {
        // A release slides the content out once its top has moved past 30% of the content height,
        // and children are capped at 47% of the container height.
        collapseFraction = 0.3f
        heightRatio = 0.47f
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val lastTouchY = lastTouchY
                // Measured from the down position, since this handler does not update lastTouchY;
                // the gesture is taken once the finger is at least 1dp lower, only while expanded
                // and only if the touch began inside the content.
                val isMovingDown = lastTouchY != null && (event.y - lastTouchY) >= DisplayUtils.dpToPx(1f)
                if (expanded && touchInside && isMovingDown) {
                    return true
                }
            }

            MotionEvent.ACTION_DOWN -> {
                touchInside = contentRect.contains(event.x, event.y)
                if (touchInside) {
                    lastTouchY = event.y
                }
                // The icon bounds come from the last dispatchDraw, so the hit area is where the
                // icon was last drawn; taking the gesture here routes the up to onTouchEvent.
                if (!expanded && closeEnabled && closeIcon?.bounds?.contains(event.x.toInt(), event.y.toInt()) == true) {
                    closePressed = true
                    return true
                }
            }
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val usableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val usableWidth = MeasureSpec.getSize(widthMeasureSpec)

        val maxChildHeight = usableHeight * heightRatio

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Resetting translation on each measure returns any dragged child to its resting
            // place.
            child.translationY = 0f
            if (child.visibility != View.GONE) {
                val params = child.layoutParams as LayoutParams

                val childWidth = usableWidth - paddingLeft - paddingRight - params.leftMargin - params.rightMargin
                // Example: a container height of 1000 gives a cap of 470; with 10 px top and
                // bottom margins a child gets 450, so a fixed height of 600 becomes exactly 450.
                val childHeight = (maxChildHeight - params.topMargin - params.bottomMargin).toInt()

                val childWidthSpec = when (params.width) {
                    ViewGroup.LayoutParams.WRAP_CONTENT ->
                        MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST)

                    ViewGroup.LayoutParams.MATCH_PARENT ->
                        MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)

                    else ->
                        MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                }

                val childHeightSpec = when (params.height) {
                    ViewGroup.LayoutParams.WRAP_CONTENT ->
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)

                    ViewGroup.LayoutParams.MATCH_PARENT ->
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)

                    else ->
                        MeasureSpec.makeMeasureSpec(min(params.height, childHeight), MeasureSpec.EXACTLY)
                }

                child.measure(childWidthSpec, childHeightSpec)
            }
        }
        setMeasuredDimension(usableWidth, usableHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super places children by FrameLayout rules, then each visible child keeps its left and
        // right but is moved so its bottom sits on the container's bottom.
        super.onLayout(changed, left, top, right, bottom)
        val layoutHeight = bottom - top
        var contentTop = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childTop = layoutHeight - child.measuredHeight
            if (child.visibility == View.VISIBLE) {
                contentTop = contentTop.coerceAtLeast(childTop)
                child.layout(child.left, childTop, child.right, layoutHeight)
            }
        }
        contentRect.set(left.toFloat(), contentTop.toFloat(), right.toFloat(), bottom.toFloat())
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The icon is drawn after the children so it sits above them, and it follows the first
        // child's translationY, so it moves with a drag.
        if (closeEnabled && !expanded) {
            val child = getChildAt(0) ?: return
            val childTop = child.top + child.translationY
            val childBottom = child.bottom + child.translationY
            val closeTop = when (closePosition) {
                AdPosition.TOP_RIGHT, AdPosition.TOP_LEFT -> childTop + DisplayUtils.dpToPx(12f)
                AdPosition.BOTTOM_RIGHT, AdPosition.BOTTOM_LEFT -> childBottom - DisplayUtils.dpToPx(36f)
            }
            val closeLeft = when (closePosition) {
                AdPosition.TOP_RIGHT, AdPosition.BOTTOM_RIGHT -> measuredWidth - closeSize - closeMargin
                AdPosition.TOP_LEFT, AdPosition.BOTTOM_LEFT -> DisplayUtils.dpToPx(12f)
            }
            closeIcon?.setBounds(
                closeLeft.toInt(),
                closeTop.toInt(),
                (closeLeft + closeSize).toInt(),
                (closeTop + closeSize).toInt()
            )
            closeIcon?.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!collapsed) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    return closePressed
                }

                MotionEvent.ACTION_MOVE -> {
                    val lastY = lastTouchY
                    if (expanded && lastY != null) {
                        val delta = event.y - lastY
                        lastTouchY = event.y
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            val childTop = child.top + delta + child.translationY
                            // A step is applied only if the child's top stays at or below
                            // contentRect.top, so children can be pulled down but not above their
                            // resting place.
                            if (child.visibility == View.VISIBLE && childTop >= contentRect.top) {
                                child.translationY += delta
                                invalidate()
                            }
                        }
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val closeContains = closeIcon?.bounds?.contains(event.x.toInt(), event.y.toInt()) == true
                    if (closePressed && closeContains) {
                        val child = getChildAt(0)
                        // A threshold of 0 slides the first child out whenever its current top is
                        // below the container's top, which holds for any child shorter than the
                        // container.
                        slideChildTo(child, 0f)
                        closePressed = false
                        return true
                    }

                    closePressed = false
                    val top = contentRect.top
                    // Example: with contentRect.top 530 and height 470 the threshold is 530 + 141
                    // = 671, so content released more than 141 px below its rest slides out.
                    val threshold = (contentRect.height() * collapseFraction) + top
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        if (child.visibility == View.VISIBLE) {
                            slideChildTo(child, threshold)
                        }
                    }
                    touchInside = false
                    return true
                }
            }
        }
        return false
    }

    private fun slideChildTo(child: View, threshold: Float) {
        val childTop = child.top.toFloat()
        val target: Float

        if ((childTop + child.translationY) > threshold) {
            collapsed = true
            // This translation moves the child's top to the container's bottom edge, fully out of
            // view.
            target = measuredHeight - child.top.toFloat()
        } else {
            target = 0f
        }
        child.animate()
            .translationY(target)
            .setUpdateListener { invalidate() }
            .withEndAction {
                // The collapsed child is set GONE, so later measure, layout and drag loops skip
                // it.
                if (collapsed) {
                    child.visibility = View.GONE
                }
            }.start()
    }

    fun setClosePosition(position: AdPosition) {
        closePosition = position
    }

    companion object {
        const val defaultState = 0
    }
}
