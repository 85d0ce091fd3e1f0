/*
 * Builds each ViewPager page on demand from the Tour at its position. instantiateItem inflates
 * item_tour, fills its two text views, adds the page to the container and returns the view itself
 * as the page key. isViewFromObject matches that key by identity, and destroyItem removes it. The
 * image string is shown as text, not loaded as a picture.
 */
package elvino.byreaddle.mobisystems.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import elvino.byreaddle.mobisystems.esfileexplorer.R;
import elvino.byreaddle.mobisystems.model.Tour;

import java.util.ArrayList;

/**
 * One page per Tour, showing its image string above its message.
 */
public class TourPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Tour> tourList;

    public TourPagerAdapter(Context context, ArrayList<Tour> tourList) {
        this.context = context;
        this.tourList = tourList;
    }

    @Override
    public int getCount() {
        return tourList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Tour tour = tourList.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_tour, container, false);
        ((TextView) view.findViewById(R.id.tv_image)).setText(tour.getImage());
        ((TextView) view.findViewById(R.id.tv_message)).setText(tour.getMessage());
        // The page is inflated with attachToRoot false and then added here, so it is attached
        // exactly once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
