/*
 * Builds the fixed list of coupons, each pairing a localized title from string resources with a
 * base name that Coupon turns into image and video URIs.
 */
package com.lanteria.gifs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ElementsRepository {

    /**
     * Uses the Context only to resolve string resources; a new list is built on every call, and
     * the order of the add calls is the order of the returned list.
     */
    public static List<Coupon> getElements(Context context) {

        List<Coupon> elements = new ArrayList<>();
        elements.add(new Coupon(context.getString(R.string.time_stops), "big_fish"));
        elements.add(new Coupon(context.getString(R.string.some_draws), "draw"));
        elements.add(new Coupon(context.getString(R.string.is_it_a_ecuation), "ecuation"));
        elements.add(new Coupon(context.getString(R.string.your_hands_in_london), "hands_london"));
        elements.add(new Coupon(context.getString(R.string.give_me_your_hands), "hands"));
        elements.add(new Coupon(context.getString(R.string.ice_cream), "ice_cream"));
        elements.add(new Coupon(context.getString(R.string.please_a_kiss), "kiss"));
        // This title and the one above both use kiss in their base names, but they are distinct
        // entries that point at different image and video files.
        elements.add(new Coupon(context.getString(R.string.kiss), "kiss_two"));
        elements.add(new Coupon(context.getString(R.string.magic_letters), "letters"));
        elements.add(new Coupon(context.getString(R.string.my_notebook), "notebook"));
        elements.add(new Coupon(context.getString(R.string.it_is_raining), "rain"));
        elements.add(new Coupon(context.getString(R.string.stars), "stars"));
        elements.add(new Coupon(context.getString(R.string.in_the_swimming_pool), "swimming_pool"));
        elements.add(new Coupon(context.getString(R.string.always_together), "together"));
        elements.add(new Coupon(context.getString(R.string.at_the_stairs), "two_stairs"));
        elements.add(new Coupon(context.getString(R.string.dancing), "two_dancing"));
        elements.add(new Coupon(context.getString(R.string.in_the_bed), "bed"));
        elements.add(new Coupon(context.getString(R.string.playing_the_piano), "piano"));
        return elements;
    }
}
