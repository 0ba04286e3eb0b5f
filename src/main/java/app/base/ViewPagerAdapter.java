/*
 * PagerAdapter over a fixed list of prebuilt views: each page is the view at that index. The view
 * is added to the container when the page is created and removed when it is destroyed, and the
 * view itself serves as the page key.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter
{

	public List<View> views;

	public ViewPagerAdapter(List<View> pViews)
	{
		this.views = pViews;
	}

	@Override
	public int getCount()
	{
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// The same view object is reused, so it must have no parent when the pager asks for it, or
		// addView throws.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

}
