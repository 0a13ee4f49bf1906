/*
 * Shows one ListView that first lists the categories in Global.liveList. Tapping a category swaps
 * the adapter in place to that category's pChannels, so the same view becomes the channel list.
 */
package com.syrerix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syrerix.adapter.CategoryAdapter;
import com.syrerix.adapter.ChannelAdapter;
import com.syrerix.model.Global;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ListView listView = new ListView(this);
		listView.setAdapter(new CategoryAdapter(this, Global.liveList));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With the listener cleared, taps on channel rows do nothing; otherwise a channel
				// position would be used as an index into Global.liveList.
				listView.setOnItemClickListener(null);
				listView.setAdapter(new ChannelAdapter(MainActivity.this, Global.liveList.get(position).pChannels));
			}
		});
		setContentView(listView);
	}
}
