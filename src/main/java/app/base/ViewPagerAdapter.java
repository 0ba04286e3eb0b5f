package app.base;

import android.view.View;

import java.util.List;

import support.pager.widget.PageAdapter;

public class ViewPagerAdapter extends PageAdapter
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

}
