/*
 * Supplies recycler rows for tags: each row is a bare TextView, and binding sets it to
 * String.valueOf of the item at that position in the peer adapter's items source.
 */
package NaSlaMobile.Droid.Adapters;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Shows each tag of the items source in a TextView row. */
public class TagMvxRecylcerAdapter
{
	private final torberex.TagMvxRecylcerAdapter adapter;

	public TagMvxRecylcerAdapter (torberex.TagMvxRecylcerAdapter adapter)
	{
		this.adapter = adapter;
	}

	public RecyclerView.ViewHolder OnCreateViewHolder (ViewGroup parent, int viewType)
	{
		// ViewHolder is abstract, hence the empty anonymous subclass.
		return new RecyclerView.ViewHolder (new TextView (parent.getContext ())) {};
	}

	public void OnBindViewHolder (RecyclerView.ViewHolder holder, int position)
	{
		((TextView) holder.itemView).setText (String.valueOf (adapter.getItemsSource ().get (position)));
	}
}
