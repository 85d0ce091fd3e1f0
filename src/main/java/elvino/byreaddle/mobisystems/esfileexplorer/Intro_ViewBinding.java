/*
 * Binds Intro's pager and button from a view tree, routes button clicks to goToNext, and undoes
 * both on unbind. The button view is kept in btnIdView so unbind can remove its click listener. A
 * second unbind throws, because target is already null.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Intro_ViewBinding implements Unbinder {
  private Intro target;

  private View btnIdView;

  @UiThread
  public Intro_ViewBinding(Intro target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Intro_ViewBinding(final Intro target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_id, "field 'btnId' and method 'goToNext'");
    target.btnId = Utils.castView(view, R.id.btn_id, "field 'btnId'", CircularProgressButton.class);
    btnIdView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before passing a click
    // on to goToNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Intro target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnId = null;

    // Removing the listener stops later clicks from reaching the cleared target.
    btnIdView.setOnClickListener(null);
    btnIdView = null;
  }
}
