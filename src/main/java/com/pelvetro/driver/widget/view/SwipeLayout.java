/*
 * A swipe-to-reveal row built on ViewDragHelper. onLayout pins the back view to the right edge and
 * records its width as the drag range. The helper moves only the front view, clamped between
 * -range and 0. Each move recomputes the status and reports changes to the listener. On release,
 * open or close finishes the slide, which computeScroll drives frame by frame.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose front view (second child) slides left to uncover the view behind it (first
 * child, e.g. a delete button) at its right edge. A tap that does not drag is reported as an item
 * click with the row's position.
 */
public class SwipeLayout extends FrameLayout {

    public enum Status {
        Open, Close, Swiping
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onItemClick(SwipeLayout layout, int position);
    }

    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private View backView;
    private View frontView;
    /**
     * The back view's measured width, set in each onLayout. It stays 0 until the first layout.
     */
    private int range;
    /**
     * Stored across layouts, and onLayout reads it to place the front view. setStatus can
     * therefore preset it for a recycled row before layout, but it neither moves the view nor
     * notifies the listener.
     */
    private Status status = Status.Close;
    private SwipeListener swipeListener;
    /**
     * Only changes through setSwipeListener, so a recycled row must call that again to report its
     * new position.
     */
    private int position;
    private float downX, downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == frontView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper only starts a horizontal drag past touch slop when this is above
                // 0, so no drag begins before the back view has been measured.
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // For example, with range 200, a proposed left of -250 becomes -200 and 30 becomes
                // 0.
                return Math.max(-range, Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                dispatchStatus();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens the row and any rightward fling closes it. With no
                // velocity, the row opens if the front view is past the halfway point. For
                // example, with range 200, a left of -120 opens and -80 closes.
                if (xvel < 0 || (xvel == 0 && frontView.getLeft() < -range / 2)) {
                    open();
                } else {
                    close(true);
                }
            }
        });
    }

    public void setSwipeListener(SwipeListener swipeListener, int position) {
        this.swipeListener = swipeListener;
        this.position = position;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void open() {
        if (dragHelper.smoothSlideViewTo(frontView, -range, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close(boolean smooth) {
        if (frontView == null) {
            return;
        }
        if (smooth) {
            if (dragHelper.smoothSlideViewTo(frontView, 0, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Shifting by minus the current left puts the front view at 0 at once, without
            // animation. dispatchStatus is then called here because no drag callback fires for
            // this move.
            frontView.offsetLeftAndRight(-frontView.getLeft());
            dispatchStatus();
        }
    }

    /** Works out the status from the front view's place and tells the listener what changed. */
    private void dispatchStatus() {
        Status last = status;
        int left = frontView.getLeft();
        // Only the exact ends count as Open or Close; every position in between is Swiping.
        status = left == 0 ? Status.Close : left == -range ? Status.Open : Status.Swiping;
        if (swipeListener == null || last == status) {
            return;
        }
        if (status == Status.Open) {
            swipeListener.onOpen(this);
        } else if (status == Status.Close) {
            swipeListener.onClose(this);
        } else if (last == Status.Close) {
            swipeListener.onStartOpen(this);
        } else if (last == Status.Open) {
            swipeListener.onStartClose(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are taken only here, so the layout must be inflated with the back view
        // first and the front view second.
        backView = getChildAt(0);
        frontView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (backView == null || frontView == null) {
            return;
        }
        int width = r - l;
        range = backView.getMeasuredWidth();
        // A layout pass places the front view at one of the two rest positions based on status.
        // Swiping is placed like Close.
        int left = status == Status.Open ? -range : 0;
        frontView.layout(left, 0, left + width, frontView.getMeasuredHeight());
        // For example, a row 1080 wide with a 200-wide back view puts the back view at 880..1080.
        backView.layout(width - range, 0, width, backView.getMeasuredHeight());
    }

    @Override
    public void computeScroll() {
        // While a smooth slide is running, each frame moves the front view one step and asks for
        // the next frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return frontView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frontView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A sideways drag keeps the list from scrolling while the row moves.
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a gesture that moved less than touch slop on both axes between down and
                // up.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && swipeListener != null) {
                    swipeListener.onItemClick(this, position);
                }
                break;
        }
        // Every event is fed to the helper, and returning true keeps the rest of the gesture
        // coming to this row.
        dragHelper.processTouchEvent(event);
        return true;
    }
}
