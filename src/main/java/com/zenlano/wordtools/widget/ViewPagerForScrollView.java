/*
 * ViewPager sized to the natural height of the page stored under index 0, so it can sit inside a
 * vertical scroller. It never intercepts touches from its children, and setScrollble can stop its
 * paging.
 */
package com.zenlano.wordtools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends ViewPager {

  public int measuredHeight =0;
  public HashMap<Integer, View> pageViews = new LinkedHashMap<>();

  public ViewPagerForScrollView(Context context) {
    super(context);
  }

  public ViewPagerForScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

 public boolean scrollable = true;

  public void addPage(View v,int index){
       pageViews.put(index,v);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if(pageViews.size()>0){
      View view = pageViews.get(0);
      // An UNSPECIFIED height lets the page report its full content height.
      view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      measuredHeight = view.getMeasuredHeight();
    }
    // With no pages it reuses the last measured height, or 0 if nothing was measured yet.
    int newHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, newHeight);
  }
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false leaves gestures to the children; the pager pages only on events they do not
    // handle.
    return false;
  }
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if(!scrollable){
      // Consuming the event without passing it on blocks paging while scrolling is off.
      return true;
    }
    return super.onTouchEvent(ev);
  }
  public void setScrollble(boolean scrollble){
    this.scrollable = scrollble;
  }
}
