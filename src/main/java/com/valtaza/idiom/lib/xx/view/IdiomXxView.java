/*
 * Shows idiom character cells on a grid and lets the user drag across them to select a four-cell
 * idiom. setData builds one child view per cell, with the cell object as its tag; onMeasure
 * derives the cell size from the space available, and onLayout places each child from its cell's x
 * and y. Touch handling grows a straight run of adjacent cells, up to four. On release, a complete
 * idiom is handed to IdiomXxActivity, the cells above it shift down (a bottom row may also
 * recenter), and the changes are played as scale and translate animations.
 */
package com.valtaza.idiom.lib.xx.view;

import listener.CellAnimationListener;
import listener.SelectionListener;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;

import flc.ast.activity.IdiomXxActivity;
import flc.ast.activity.IdiomXxListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class IdiomXxView extends FrameLayout {

    /**
     * Grid size in cells, used by onMeasure and by the bottom-row recentering on release.
     */
    public int xCellCount = 7;
    public int yCellCount = 8;
    /**
     * Initial cell size in pixels; the constructor may replace it from attributes, and onMeasure
     * overwrites it from the measured size.
     */
    public int cellWidth = SizeUtils.dp2px(30);
    public int cellHeight = SizeUtils.dp2px(30);
    public int cellSpacing = 0;


    public final Drawable normalBackground, selectedBackground;

    public final int normalTextColor, selectedTextColor;

    public final float textSize;

    public SelectionListener listener;

    /**
     * Kept in drag order; the completeness check and the idiom text depend on that order.
     */
    public final ArrayList<View> selectedCells = new ArrayList<>();


    public long cellAnimDuration = 500;
    /**
     * Reset on each completed release, then set to the number of cells given a move animation.
     */
    public int movingCellCount = 0;

    public final boolean isIdiomComplete() {

        // Only the endpoints are checked; the move handling already keeps the middle cells
        // adjacent and in line. With provider numbering, selecting 5,6,7,8 passes; 8,7,6,5 fails
        // with a difference of -3; 2,3,4,5 fails because 5 % 4 is 1.
        if (selectedCells.size() != 4) return false;


        IdiomXxCharCell firstCell = (IdiomXxCharCell) selectedCells.get(0).getTag();
        IdiomXxCharCell lastCell = (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();

        return lastCell.number - firstCell.number == 3 && lastCell.number % 4 == 0;
    }

    public final void clearSelection() {
        for (View child : selectedCells) {
            setCellSelected(child, false);
        }
        selectedCells.clear();
    }

    /**
     * Uses raw screen coordinates and returns the first child, in child order, that contains the
     * point, or null.
     */
    public final View findCellAt(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (ViewUtil.isLocateInView(child, x, y))
                return child;
        }
        return null;
    }

    /**
     * Joins the selected characters in drag order. It acts only when a listener is set and only on
     * release (selecting false) with a complete idiom. The listener must be an IdiomXxListener
     * whose activity is an IdiomXxActivity, or the casts throw.
     */
    public final void notifySelectionChanged(boolean selecting) {
        StringBuilder builder = new StringBuilder();
        for (View cell : selectedCells) {
            builder.append(((IdiomXxCharCell) cell.getTag()).word);
        }

        if (listener != null) {
            boolean complete = isIdiomComplete();
            String idiom = builder.toString();
            IdiomXxListener idiomXxListener = (IdiomXxListener) listener;
            if (!selecting && complete) {
                IdiomXxActivity activity = (IdiomXxActivity) idiomXxListener.activity;
                BaseQuickAdapter adapter = IdiomXxActivity.getAnswerAdapter(activity);
                List data = adapter.getData();
                ArrayList<View> targetViews = null;
                if (data != null && data.size() != 0) {
                    //找到第一个未填写的答案位置
                    int position = 0;
                    // Entries are read as CharSequence; the loop stops at the first null or empty
                    // answer. If every answer is filled, position ends equal to the data size.
                    while (position < data.size() && !TextUtils.isEmpty((CharSequence) data.get(position))) {
                        position++;
                    }
                    // No holder is returned for a position that is not laid out, for example one
                    // scrolled off screen; targetViews then stays null and is passed on as null.
                    RecyclerView.ViewHolder holder = adapter.getRecyclerView().findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        targetViews = new ArrayList<>();
                        // The four answer views in A to D order, one per selected character.
                        targetViews.add(holder.itemView.findViewById(R.id.tv_guessA));
                        targetViews.add(holder.itemView.findViewById(R.id.tv_guessB));
                        targetViews.add(holder.itemView.findViewById(R.id.tv_guessC));
                        targetViews.add(holder.itemView.findViewById(R.id.tv_guessD));
                    }
                }
                IdiomXxActivity.handleIdiomMatched(activity, selectedCells, targetViews, idiom);
            }
        }
    }

    /**
     * The text color is changed only when the cell is a ViewGroup whose first child is a TextView,
     * which is the shape setData builds.
     */
    public final void setCellSelected(View cell, boolean selected) {
        cell.setBackground(selected ? selectedBackground : normalBackground);

        if (cell instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) cell;

            View child = viewGroup.getChildAt(0);
            if (child == null || !(child instanceof TextView)) {
                return;
            }
            TextView textView = (TextView) child;

            textView.setTextColor(selected ? selectedTextColor : normalTextColor);
        }
    }

    public long getCellAnimDuration() {
        return cellAnimDuration;
    }

    public void setCellAnimDuration(long cellAnimDuration) {
        this.cellAnimDuration = cellAnimDuration;
    }

    public IdiomXxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        cellSpacing = 0;

        int defNormalTextColor = Color.parseColor("#FFFFFF");
        int defSelectedTextColor = Color.parseColor("#FFFFFF");
        // Default 20sp converted to pixels with the system scaled density, rounded to the nearest
        // pixel.
        float defTextSize = (int) (20 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IdiomXxView);

        cellWidth = a.getDimensionPixelSize(R.styleable.IdiomXxView_xxCellWidth, cellWidth);
        cellHeight = a.getDimensionPixelSize(R.styleable.IdiomXxView_xxCellHeight, cellHeight);
        cellSpacing = a.getDimensionPixelSize(R.styleable.IdiomXxView_xxCellSpacing, cellSpacing);

        // Null when the attribute is not set, which leaves cells without a background.
        normalBackground = a.getDrawable(R.styleable.IdiomXxView_xxNormalBackground);
        selectedBackground = a.getDrawable(R.styleable.IdiomXxView_xxSelectedBackground);

        normalTextColor = a.getColor(R.styleable.IdiomXxView_xxNormalTextColor, defNormalTextColor);
        selectedTextColor = a.getColor(R.styleable.IdiomXxView_xxSelectedTextColor, defSelectedTextColor);

        textSize = a.getDimension(R.styleable.IdiomXxView_xxTextSize, defTextSize);

        // Must come after all attribute reads, since the TypedArray is not usable once recycled.
        a.recycle();
    }

    /**
     * Neither setter requests a layout; the new count takes effect at the next measure.
     */
    public void setXCellCount(int xCellCount) {
        this.xCellCount = xCellCount;
    }

    public void setYCellCount(int yCellCount) {
        this.yCellCount = yCellCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            Object tag = child.getTag();

            // Children without an IdiomXxCharCell tag are removed rather than laid out.
            if (tag != null && tag instanceof IdiomXxCharCell) {
                IdiomXxCharCell cell = (IdiomXxCharCell) tag;

                // Each grid slot is cellWidth + 2 * cellSpacing wide, and the cell is inset by
                // cellSpacing inside it. For example, width 30, spacing 2 and x = 3 give
                // paddingLeft + 34 * 3 + 2 = paddingLeft + 104.
                int x = getPaddingLeft() + (cellWidth + cellSpacing * 2) * cell.x + cellSpacing;
                int y = getPaddingTop() + (cellHeight + cellSpacing * 2) * cell.y + cellSpacing;

                child.layout(x, y, x + cellWidth, y + cellHeight);
            } else {
                removeView(child);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Preferred width from the current cell size, used unless the parent fixes the width
        // exactly.
        int contentWidth = getPaddingLeft() + getPaddingRight() + (cellWidth + cellSpacing * 2) * xCellCount;

        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                widthSize = contentWidth;
                break;

            case MeasureSpec.AT_MOST:
                widthSize = Math.min(widthSize, contentWidth);
                break;

            case MeasureSpec.EXACTLY:
            default:
                // do nothing
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int contentHeight = getPaddingTop() + getPaddingBottom() + (cellHeight + cellSpacing * 2) * yCellCount;

        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = contentHeight;
                break;

            case MeasureSpec.AT_MOST:
                heightSize = Math.min(heightSize, contentHeight);
                break;

            case MeasureSpec.EXACTLY:
            default:
                // do nothing
        }


        // Cell size is recomputed from the final size so the grid fills the view, and integer
        // division drops any remainder. For example, width 700 with no padding, spacing 0 and 7
        // columns gives 100 per cell.
        cellWidth = (widthSize - getPaddingLeft() - getPaddingRight() - cellSpacing * 2 * xCellCount) / xCellCount;
        cellHeight = (heightSize - getPaddingTop() - getPaddingBottom() - cellSpacing * 2 * yCellCount) / yCellCount;

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // A down press on a cell is claimed here, and parents are asked not to intercept the rest
        // of the gesture, so the drag reaches onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN && findCellAt(event) != null) {
            requestDisallowInterceptTouchEvent(true);
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new press starts a fresh selection.
                clearSelection();

                View view = findCellAt(event);
                if (view == null) {
                    // Returning false for a press outside every cell means no further events of
                    // this gesture arrive here.
                    return false;
                }

                if (!selectedCells.contains(view)) {
                    selectedCells.add(view);
                    setCellSelected(view, true);
                    notifySelectionChanged(true);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                View cellView = findCellAt(event);
                if (cellView == null) {
                    return true;
                }

                if (!selectedCells.contains(cellView)) {
                    // A selection never grows past four cells.
                    if (selectedCells.size() < 4) {
                        IdiomXxCharCell movedCell = (IdiomXxCharCell) cellView.getTag();
                        // sameX or sameY means the new cell shares a column or row with every
                        // selected cell, and inLine means it also sits next to the last selected
                        // cell. With (2,3) and (3,3) selected, (4,3) is added, while (4,4) is
                        // ignored, so diagonal steps are rejected.
                        boolean sameX = true, sameY = true;
                        for (View child : selectedCells) {
                            IdiomXxCharCell selCell = (IdiomXxCharCell) child.getTag();
                            if (sameX && movedCell.x != selCell.x) {
                                sameX = false;
                            }
                            if (sameY && movedCell.y != selCell.y) {
                                sameY = false;
                            }
                        }
                        IdiomXxCharCell lastCell = (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();
                        boolean inLine = sameX && Math.abs(movedCell.y - lastCell.y) == 1
                            || sameY && Math.abs(movedCell.x - lastCell.x) == 1;
                        if ((sameX || sameY) && inLine) {
                            selectedCells.add(cellView);
                            setCellSelected(cellView, true);
                            notifySelectionChanged(true);
                            return true;
                        }
                    }
                } else {
                    // Dragging back onto an already selected cell trims every cell after it. j is
                    // not advanced because each removal shifts the next cell into index j.
                    int index = selectedCells.indexOf(cellView);
                    if (index >= 0) {
                        boolean changed = false;
                        for (int j = index + 1; j < selectedCells.size(); ) {
                            View child = selectedCells.get(j);
                            setCellSelected(child, false);
                            selectedCells.remove(child);
                            changed = true;
                        }
                        if (changed) {
                            notifySelectionChanged(true);
                            return true;
                        }
                    }
                }

                // do nothing
                return true;

            case MotionEvent.ACTION_UP:
                // Computed before notifying, so the idiom check uses the selection as the user
                // left it.
                boolean isIdiomComplete = isIdiomComplete();

                notifySelectionChanged(false);

                // An incomplete selection is cleared on release; a complete one stays selected for
                // the scale animation below.
                if (!isIdiomComplete) {
                    clearSelection();
                    return true;
                }

                IdiomXxCharCell cellStart = (IdiomXxCharCell) (selectedCells.get(0)).getTag();
                IdiomXxCharCell cellEnd = (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();
                // Same row means the idiom is horizontal; its endpoints are ordered by x.
                if (cellStart.y == cellEnd.y) {
                    //s1Cell为最左侧的格子，s2Cell为最右侧的格子
                    IdiomXxCharCell s1Cell;
                    IdiomXxCharCell s2Cell;
                    if (cellStart.x < cellEnd.x) {
                        s1Cell = cellStart;
                        s2Cell = cellEnd;
                    } else {
                        s1Cell = cellEnd;
                        s2Cell = cellStart;
                    }

                    //选中成语上方的格子下移一行
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (selectedCells.contains(child)) {
                            continue;
                        }

                        IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                        if (cell.x >= s1Cell.x && cell.x <= s2Cell.x) {
                            if (cell.y < s1Cell.y) {
                                cell.preX = cell.x;
                                cell.preY = cell.y;
                                cell.y++;
                            }
                        }
                    }


                    //如果当前横向的轴处于最下面
                    if (cellStart.y == yCellCount - 1) {
                        List<IdiomXxCharCell> oneLineUnselectedList = new ArrayList<>();
                        for (int i = 0; i < getChildCount(); i++) {
                            View child = getChildAt(i);
                            if (selectedCells.contains(child)) {
                                continue;
                            }

                            IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                            if (cell.y == cellStart.y) {
                                oneLineUnselectedList.add(cell);
                            }
                        }

                        if (oneLineUnselectedList.size() != 0 && oneLineUnselectedList.size() < xCellCount - 1) {
                            //当前行最左侧的值
                            int minX = oneLineUnselectedList.get(0).x;
                            for (int i = 1; i < oneLineUnselectedList.size(); i++) {
                                if (oneLineUnselectedList.get(i).x < minX) {
                                    minX = oneLineUnselectedList.get(i).x;
                                }
                            }
                            int offsetX = (xCellCount - oneLineUnselectedList.size()) / 2 - minX;
                            if (offsetX != 0) {
                                //所有未选中的格子水平平移，使当前行居中
                                for (int i = 0; i < getChildCount(); i++) {
                                    View child = getChildAt(i);
                                    if (selectedCells.contains(child)) {
                                        continue;
                                    }

                                    IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                                    // The previous position is set only if not already recorded,
                                    // so a cell that also dropped keeps its original starting
                                    // point.
                                    if (cell.preX == -1) {
                                        cell.preX = cell.x;
                                        cell.preY = cell.y;
                                    }
                                    cell.x = cell.x + offsetX;
                                }
                            }
                        }
                    }
                } else {
                    // Vertical idiom: s1Cell is the topmost cell, and cells above it in the same
                    // column drop by 4 rows, the idiom's length.
                    IdiomXxCharCell s1Cell = cellStart;
                    if (cellStart.y >= cellEnd.y) {
                        s1Cell = cellEnd;
                    }

                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (selectedCells.contains(child)) {
                            continue;
                        }

                        IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                        //向下移动选择成语的数量
                        if (cell.x == s1Cell.x) {
                            if (cell.y < s1Cell.y) {
                                cell.preX = cell.x;
                                cell.preY = cell.y;
                                cell.y = cell.y + 4;
                            }
                        }
                    }
                }

                // Selected cells shrink to 20% (the pivot is the view's top-left corner with this
                // constructor), and moved cells slide from their old slot to the new one. The
                // listener is tagged 0 for shrinking and 1 for moving.
                movingCellCount = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();

                    if (selectedCells.contains(child)) {
                        Animation animation = new ScaleAnimation(
                            1.0f, 0.2f, 1.0f, 0.2f
                        );
                        animation.setDuration(cellAnimDuration);
                        animation.setAnimationListener(new CellAnimationListener(this, 0));
                        child.startAnimation(animation);
                    } else if (cell.isCellPosChanged()) {
                        movingCellCount++;

                        // The pixel distance between the old and new slots; a drop of one row with
                        // height 30 and spacing 0 gives toY = 30.
                        float toX = (cell.x - cell.preX) * (cellWidth + cellSpacing * 2);
                        float toY = (cell.y - cell.preY) * (cellHeight + cellSpacing * 2);
                        Animation offsetAnimation = new TranslateAnimation(0, toX, 0, toY);

                        offsetAnimation.setDuration(cellAnimDuration);
                        offsetAnimation.setAnimationListener(new CellAnimationListener(this, 1));
                        child.startAnimation(offsetAnimation);
                    }
                }

                return true;
        }

        return true;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 显示网格数据
     *
     * @param cellList 单元格列表
     */
    public void setData(List<IdiomXxCharCell> cellList) {
        // The old selection is cleared before its views are removed. Each cell becomes a
        // RelativeLayout with a centered TextView and is tagged with its cell, and that tag drives
        // layout, selection and moves.
        clearSelection();
        removeAllViews();

        for (IdiomXxCharCell cell : cellList) {
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            // Uses the current cell size; onLayout sets the actual bounds afterwards.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cellWidth, cellHeight);
            relativeLayout.setLayoutParams(layoutParams);
            relativeLayout.setBackground(normalBackground);

            TextView textView = new TextView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView.setLayoutParams(params);
            textView.setText(cell.word);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(normalTextColor);
            textView.setGravity(Gravity.CENTER);
            relativeLayout.addView(textView);

            relativeLayout.setTag(cell);

            addView(relativeLayout);
        }

        invalidate();
    }

}
