/*
 * RecyclerView adapter whose view-holder creation and binding run in managed .NET code. It builds
 * on the MvvmCross MvxRecyclerAdapter base. The two overrides pass their arguments to native
 * methods registered once at class load. Item count and the other adapter methods come from the
 * base class unchanged.
 */
package torberex;

public class TagMvxRecylcerAdapter
	extends mvvmcross.droidx.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The $ in RecyclerView$ViewHolder is the JNI spelling of the nested ViewHolder class. It
		// must match the Java return type exactly for binding to succeed.
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Adapters.TagMvxRecylcerAdapter, NaSlaMobile.Droid", TagMvxRecylcerAdapter.class, __md_methods);
	}


	public TagMvxRecylcerAdapter ()
	{
		super ();
		if (getClass () == TagMvxRecylcerAdapter.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Adapters.TagMvxRecylcerAdapter, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// Whatever holder the managed side returns is given straight to RecyclerView, which needs
		// a non-null holder for each view type.
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		// position is the adapter index being bound, from 0 to item count minus one. It reaches
		// the managed handler unchanged.
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
