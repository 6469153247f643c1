// Stand-in for the Java side of MvvmCross's MvxRecyclerAdapter: a RecyclerView adapter over an items source.
package mvvmcross.droidx.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class MvxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<?> itemsSource;

	public List<?> getItemsSource ()
	{
		return itemsSource;
	}

	public void setItemsSource (List<?> itemsSource)
	{
		this.itemsSource = itemsSource;
		notifyDataSetChanged ();
	}

	@Override
	public int getItemCount ()
	{
		return itemsSource == null ? 0 : itemsSource.size ();
	}
}
