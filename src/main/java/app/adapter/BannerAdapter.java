package app.adapter;

import android.content.Context;

import com.evnora.ticktock.ModelClass.BannerAd;

import java.util.ArrayList;

/**
 * Keeps the context so BannerClickListener can start view intents for banner URLs.
 */
public class BannerAdapter extends d.c.a.a_2<BannerAd> {

    public Context context;

    public BannerAdapter(Context context1, ArrayList<BannerAd>arrayList, boolean z) {
        super(context1, arrayList, z);
        this.context = context1;
    }
}
