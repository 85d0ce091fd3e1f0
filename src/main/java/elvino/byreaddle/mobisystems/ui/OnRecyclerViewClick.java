/*
 * Single-method callback interface that delivers an int position to implementers.
 */
package elvino.byreaddle.mobisystems.ui;

public interface OnRecyclerViewClick {

    void onClick(int position);

}
