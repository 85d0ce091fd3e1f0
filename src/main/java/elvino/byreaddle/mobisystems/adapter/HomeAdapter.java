/*
 * Turns one mixed list into RecyclerView rows. getItemViewType picks a view type from each
 * element's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * checks the class again to fill it. App-install ads are filled by Article's shared helper,
 * content ads show only their headline, and every other element is a Data guide row. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package elvino.byreaddle.mobisystems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;

import elvino.byreaddle.mobisystems.esfileexplorer.Article;
import elvino.byreaddle.mobisystems.esfileexplorer.R;
import elvino.byreaddle.mobisystems.model.Data;
import elvino.byreaddle.mobisystems.ui.OnRecyclerViewClick;

import java.util.ArrayList;

/**
 * Shows guide rows and native ads from one list. A tap on a guide row reports its position in
 * that list.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. TYPE_DATA is the fallback for anything that is not one of the two ad
     * classes.
     */
    private static final int TYPE_DATA = 0, TYPE_APP_INSTALL_AD = 1, TYPE_CONTENT_AD = 2;

    private Context context;
    private ArrayList<Object> dataArrayList;
    private OnRecyclerViewClick onRecyclerViewClick;

    public HomeAdapter(Context context, ArrayList<Object> dataArrayList, OnRecyclerViewClick onRecyclerViewClick) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.onRecyclerViewClick = onRecyclerViewClick;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataArrayList.get(position);
        if (item instanceof NativeAppInstallAd) {
            return TYPE_APP_INSTALL_AD;
        } else if (item instanceof NativeContentAd) {
            return TYPE_CONTENT_AD;
        }
        return TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_APP_INSTALL_AD ? R.layout.ad_app_install
                : viewType == TYPE_CONTENT_AD ? R.layout.ad_content : R.layout.item_home;
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. It caches
        // nothing, so binding looks its views up each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = dataArrayList.get(position);
        if (item instanceof NativeAppInstallAd) {
            // Relies on the root of ad_app_install being a NativeAppInstallAdView and the root of
            // ad_content being a TextView; otherwise these casts throw.
            Article.populateAppInstallAdView((NativeAppInstallAd) item, (NativeAppInstallAdView) holder.itemView);
        } else if (item instanceof NativeContentAd) {
            ((TextView) holder.itemView).setText(((NativeContentAd) item).getHeadline());
        } else {
            // The image is found by name from main_image, so that column must hold the name of a
            // drawable in this package.
            Data data = (Data) item;
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
            ((ImageView) holder.itemView.findViewById(R.id.iv_main_image)).setImageResource(context.getResources()
                    .getIdentifier(data.getMain_image(), "drawable", context.getPackageName()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time rather than captured at bind time,
                    // so the index stays right after items move. It counts ad positions too.
                    onRecyclerViewClick.onClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }
}
