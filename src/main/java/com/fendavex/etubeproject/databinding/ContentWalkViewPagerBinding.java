/*
 * Declares the binding type for the content_walk_view_pager layout, holding a reference to its
 * image view. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass this layout's id to ViewDataBinding's inflate or bind helpers.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ContentWalkViewPagerBinding extends ViewDataBinding {

  public final ImageView imageView;

  /**
   * Subclasses pass in the image view they have already located; the superclass receives the
   * component, the root view and the count of observed local fields.
   */
  protected ContentWalkViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ContentWalkViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always uses the default component, so callers that need another component must use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContentWalkViewPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWalkViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation, optional attachment to root and binding all happen inside inflateInternal, keyed
    // by this layout id.
    return ViewDataBinding.<ContentWalkViewPagerBinding>inflateInternal(inflater, R.layout.content_walk_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentWalkViewPagerBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the inflated tree comes back unattached.
    return ViewDataBinding.<ContentWalkViewPagerBinding>inflateInternal(inflater, R.layout.content_walk_view_pager, null, false, component);
  }

  public static ContentWalkViewPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWalkViewPagerBinding bind(View view, Object component) {
    // The layout id tells the superclass which layout the view should come from, and the result is
    // cast to this type.
    return (ContentWalkViewPagerBinding)bind(component, view, R.layout.content_walk_view_pager);
  }
}
