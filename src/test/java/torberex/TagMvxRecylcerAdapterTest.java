/*
 * Binds two tags to a real RecyclerView with a linear layout and checks that laying it out
 * produces one TextView row per tag, in order.
 */
package torberex;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class TagMvxRecylcerAdapterTest
{
	@Test
	public void tagsShowInRows ()
	{
		RecyclerView list = new RecyclerView (RuntimeEnvironment.getApplication ());
		list.setLayoutManager (new LinearLayoutManager (list.getContext ()));
		TagMvxRecylcerAdapter adapter = new TagMvxRecylcerAdapter ();
		// Setting the items source before the adapter is attached gives getItemCount two.
		adapter.setItemsSource (List.of ("finance", "sales"));
		list.setAdapter (adapter);
		list.measure (0, 0);
		// An 800-pixel-high layout leaves room for both rows, so both become children.
		list.layout (0, 0, 480, 800);
		assertEquals (2, list.getChildCount ());
		assertEquals ("finance", ((TextView) list.getChildAt (0)).getText ().toString ());
		assertEquals ("sales", ((TextView) list.getChildAt (1)).getText ().toString ());
	}
}
