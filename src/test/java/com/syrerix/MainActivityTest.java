/*
 * Robolectric tests that launch MainActivity against a fixed Global.liveList and check what the
 * rows show. Each row is built by calling the adapter's getView directly. The static list is
 * shared, so the setup copies its contents into saved and the teardown puts them back, keeping
 * other tests unaffected. In the data, Sports (id 7) has no channels and News (id 0) has two.
 */
package com.syrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.castiptv.smart.R;
import com.syrerix.model.Category;
import com.syrerix.model.Channel;
import com.syrerix.model.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ArrayList<Category> saved = new ArrayList<>();

	@Before
	public void fillLiveList() {
		saved.addAll(Global.liveList);
		Global.liveList.clear();
		Global.liveList.add(category(7, "Sports"));
		Category news = category(0, "News");
		// Channel times are in whole seconds since the epoch. BBC runs from 900 s ago to 900 s
		// ahead, so it is 900/1800 = 50% through.
		long now = System.currentTimeMillis() / 1000;
		news.pChannels.add(channel(3, "BBC", "Evening bulletin", now - 900, now + 900));
		// CNN has a zero start and no end time.
		news.pChannels.add(channel(4, "CNN", "Live", 0L, null));
		Global.liveList.add(news);
	}

	@After
	public void restoreLiveList() {
		Global.liveList.clear();
		Global.liveList.addAll(saved);
	}

	@Test
	public void showsLiveCategories() {
		ListView list = start();
		assertEquals("1", text(list, 0, R.id.tv_category_position));
		assertEquals("Sports", text(list, 0, R.id.tv_category_name));
		// Only the first row is expected to show a position, so the label is not simply the row
		// index plus one.
		assertEquals("", text(list, 1, R.id.tv_category_position));
		assertEquals("News", text(list, 1, R.id.tv_category_name));
	}

	@Test
	public void choosingCategoryShowsItsChannelsWithProgress() {
		ListView list = start();
		// Position 1 picks News; the listener ignores the view, so null is accepted.
		list.performItemClick(null, 1, 1);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1", text(list, 0, R.id.tv_channel_index));
		assertEquals("BBC", text(list, 0, R.id.tv_channel_name));
		assertEquals("Evening bulletin", text(list, 0, R.id.tv_channel_info));
		ProgressBar progress = (ProgressBar) row(list, 0).findViewById(R.id.tv_channel_progress);
		assertEquals(View.VISIBLE, progress.getVisibility());
		// The one-point tolerance allows for time passing between setup and drawing.
		assertTrue(Math.abs(progress.getProgress() - 50) <= 1);
		assertEquals("CNN", text(list, 1, R.id.tv_channel_name));
		assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tv_channel_progress).getVisibility());
	}

	private static ListView start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The activity passes the ListView to setContentView, so it is the only child of the
		// content frame.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static View row(ListView list, int position) {
		// Passing a null convertView builds a fresh row, with no layout pass needed.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(ListView list, int position, int id) {
		return ((TextView) row(list, position).findViewById(id)).getText().toString();
	}

	private static Category category(int id, String title) {
		Category category = new Category();
		category.id = id;
		category.title = title;
		return category;
	}

	private static Channel channel(int id, String title, String current, Long start, Long end) {
		Channel channel = new Channel();
		channel.id = id;
		channel.title = title;
		channel.current = current;
		channel.start_current = start;
		channel.end_current = end;
		return channel;
	}
}
