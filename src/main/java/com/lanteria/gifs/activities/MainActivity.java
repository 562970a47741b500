/*
 * Lists the clips from ElementsRepository as title-and-icon rows built in code, and opens
 * DetailActivity for a tapped row, passing that clip's video URI under the extra "video".
 */
package com.lanteria.gifs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.*;
import android.widget.*;

import com.lanteria.gifs.Coupon;
import com.lanteria.gifs.ElementsRepository;

public class MainActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // The platform activity_list_item layout supplies both the text1 and icon views that
        // getView fills for each Coupon.
        list.setAdapter(new ArrayAdapter<Coupon>(this, android.R.layout.activity_list_item, android.R.id.text1,
                ElementsRepository.getElements(this)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass inflates a new row or reuses convertView and would set text1 from
                // toString; the two lines below replace that text with mTitle and add the
                // thumbnail.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).mTitle);
                ((ImageView) row.findViewById(android.R.id.icon)).setImageURI(getItem(position).mImageUri);
                return row;
            }
        });
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds Coupon objects, so this cast cannot fail for rows from this list.
        Coupon coupon = (Coupon) parent.getItemAtPosition(position);
        startActivity(new Intent(this, DetailActivity.class).putExtra("video", coupon.mVideoUri));
    }
}
