/*
 * Lays a chapter's text out into pages and draws one page, or two while a turn runs. Every change
 * of content, font, spacing or size runs paginate, which rebuilds mPages, clamps mCurPage and
 * stops any turn. turn moves mCurPage, records mOldPage and the direction, then animateTurn drives
 * mProgress from 0 to 1 while onDraw paints both pages by the page mode. Touches feed turn or the
 * listener. There are no pages until the view has a size, so content set before layout is
 * paginated in onSizeChanged.
 */
package com.nornenix.zi.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a chapter a page at a time. The text is broken into lines by the view's width, font size
 * and typeface, and into pages by its height and the line spacing. A tap on the left or right
 * third, or a drag, turns the page in the page mode (0 simulation, 1 cover, 2 slide, 3 none); a
 * tap in the middle, or turning before the first or past the last page, goes to the listener.
 */
public class PageView extends View {
    /**
     * Reports middle taps, turns past either end of the chapter, and every turn inside it with the
     * new page index.
     */
    public interface OnPageListener {
        void onCenterClick();

        void onPreChapter();

        void onNextChapter();

        void onPageChange(int page);
    }

    private static final int PADDING = 16;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    /**
     * One list of lines per page, rebuilt only by paginate; it stays empty until the view has a
     * usable size.
     */
    private final List<List<String>> mPages = new ArrayList<>();
    private String mContent = "";
    private int mCurPage;
    /**
     * The page shown before the latest turn; onDraw reads it only while mProgress is below 1.
     */
    private int mOldPage;
    private int mSpace = 2;
    private int mPageMode;
    private int mBgColor = Color.WHITE;
    /**
     * Turn progress from 0 to 1, where 1 means no turn is running and only mCurPage is drawn.
     */
    private float mProgress = 1;
    private boolean mForward;
    private float mDownX;
    private float mDownY;
    private ValueAnimator mAnimator;
    private OnPageListener mListener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextSize(36);
    }

    public void setOnPageListener(OnPageListener listener) {
        mListener = listener;
    }

    /** Shows content from page (the last page where it has fewer pages). */
    public void setContent(String content, int page) {
        mContent = content;
        mCurPage = page;
        paginate();
    }

    public void setTextSize(int px) {
        mPaint.setTextSize(px);
        paginate();
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        paginate();
    }

    /** Line spacing 1 to 3. */
    public void setSpace(int space) {
        mSpace = space;
        paginate();
    }

    public void setColors(int bgColor, int textColor) {
        mBgColor = bgColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    public int getCurPage() {
        return mCurPage;
    }

    public int getPageCount() {
        return mPages.size();
    }

    private float lineHeight() {
        // Spacing 1, 2 or 3 gives 1.25, 1.5 or 1.75 times the text size, so 36px text at spacing 2
        // gets 54px lines.
        return mPaint.getTextSize() * (1 + 0.25f * mSpace);
    }

    private void paginate() {
        // A running turn still draws the old page indices; it ends before the pages change.
        if (mAnimator != null) mAnimator.cancel();
        mProgress = 1;
        mPages.clear();
        int width = getWidth() - 2 * PADDING;
        // One line height is left off, where drawPage puts the page number. At 1000px high with
        // 54px lines, (1000 - 32 - 54) / 54 gives 16 lines.
        int lines = (int) ((getHeight() - 2 * PADDING - lineHeight()) / lineHeight());
        // Before layout the width and height are 0, so no pages are built and onDraw paints only
        // the background.
        if (width > 0 && lines > 0) {
            List<String> page = new ArrayList<>();
            for (String paragraph : mContent.split("\n")) {
                // breakText gives how many characters fit in the width. Taking at least 1 keeps a
                // glyph wider than the line from stalling the loop.
                do {
                    int count = Math.max(1, mPaint.breakText(paragraph, true, width, null));
                    // An empty paragraph takes 0 characters, so the do-while adds it once as a
                    // blank line and then ends.
                    if (paragraph.isEmpty()) count = 0;
                    page.add(paragraph.substring(0, count));
                    paragraph = paragraph.substring(count);
                    // A page closes as soon as it holds the full line count, so a page can end in
                    // the middle of a paragraph.
                    if (page.size() == lines) {
                        mPages.add(page);
                        page = new ArrayList<>();
                    }
                } while (!paragraph.isEmpty());
            }
            // Keeps the last, partly filled page and makes sure a laid-out view has at least one
            // page.
            if (!page.isEmpty() || mPages.isEmpty()) mPages.add(page);
            // An index past the new page count, as after a larger font, lands on the last page,
            // and a negative one lands on 0.
            mCurPage = Math.max(0, Math.min(mCurPage, mPages.size() - 1));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first real size arrives here, so content set earlier is only paginated at this
        // point.
        paginate();
    }

    /** Turns one page forward or back, or tells the listener at the chapter's end. */
    public void turn(boolean forward) {
        // A page outside 0 to the page count minus 1 leaves the view as it is and only tells the
        // listener.
        int page = mCurPage + (forward ? 1 : -1);
        if (page < 0) {
            if (mListener != null) mListener.onPreChapter();
        } else if (page >= mPages.size()) {
            if (mListener != null) mListener.onNextChapter();
        } else {
            mOldPage = mCurPage;
            mCurPage = page;
            mForward = forward;
            // The listener hears the new index before the turn starts to animate.
            if (mListener != null) mListener.onPageChange(page);
            animateTurn();
        }
    }

    private void animateTurn() {
        if (mAnimator != null) mAnimator.cancel();
        mProgress = 0;
        // Mode 3 shows the new page at once, with no animator.
        if (mPageMode == 3) {
            mProgress = 1;
            invalidate();
            return;
        }
        // Runs for 300 ms; each frame stores the fraction in mProgress and redraws.
        mAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN makes the view receive the matching UP.
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // A horizontal move beyond the touch slop is a swipe, and right to left (dx below
                // 0) turns forward.
                if (Math.abs(dx) > mTouchSlop) {
                    turn(dx < 0);
                } else if (Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    // A tap is placed by where it went down: on a 1080px view, below 360 turns
                    // back, above 720 turns forward, and anything between is the centre click.
                    if (mDownX < getWidth() / 3f) {
                        turn(false);
                    } else if (mDownX > getWidth() * 2 / 3f) {
                        turn(true);
                    } else if (mListener != null) {
                        mListener.onCenterClick();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPages.isEmpty()) {
            canvas.drawColor(mBgColor);
            return;
        }
        if (mProgress >= 1) {
            drawPage(canvas, mCurPage, 0);
            return;
        }
        // The page that leaves and the one that comes, as the turn goes forward.
        int leaving = mForward ? mOldPage : mCurPage;
        int coming = mForward ? mCurPage : mOldPage;
        // A backward turn plays the forward picture in reverse: offset runs from the width down to
        // 0, and the earlier page is the one that slides back in. A forward turn at mProgress 0.25
        // on a 1080px view gives an offset of 270.
        float offset = getWidth() * (mForward ? mProgress : 1 - mProgress);
        switch (mPageMode) {
            case 0: // simulation: the leaving page curls back from the right edge
                drawPage(canvas, coming, 0);
                // The leaving page is cut at fold, which moves from the right edge to the left,
                // and a grey strip half as wide as the uncovered part is drawn just past it.
                float fold = getWidth() - offset;
                canvas.save();
                canvas.clipRect(0, 0, fold, getHeight());
                drawPage(canvas, leaving, 0);
                canvas.restore();
                Paint back = new Paint();
                back.setColor(Color.argb(200, 120, 120, 120));
                canvas.drawRect(fold, 0, fold + offset / 2, getHeight(), back);
                break;
            case 1: // cover: the leaving page slides off over the coming one
                drawPage(canvas, coming, 0);
                drawPage(canvas, leaving, -offset);
                break;
            // Covers mode 2 and any other value not handled above.
            default: // slide: both pages move together
                drawPage(canvas, leaving, -offset);
                drawPage(canvas, coming, getWidth() - offset);
                break;
        }
    }

    private void drawPage(Canvas canvas, int page, float dx) {
        canvas.save();
        canvas.translate(dx, 0);
        // The clip comes after the translate, so each page fills its background only over its own
        // shifted area.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.drawColor(mBgColor);
        // drawText takes the baseline, so the first line sits one text size below the top padding.
        float y = PADDING + mPaint.getTextSize();
        for (String line : mPages.get(page)) {
            canvas.drawText(line, PADDING, y, mPaint);
            y += lineHeight();
        }
        // The page number is drawn as n/total, for example 3/12, near the bottom right in the line
        // that paginate leaves free.
        canvas.drawText((page + 1) + "/" + mPages.size(), getWidth() - PADDING * 4, getHeight() - PADDING, mPaint);
        canvas.restore();
    }
}
