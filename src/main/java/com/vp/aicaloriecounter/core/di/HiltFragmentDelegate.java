/*
 * Holds the per-fragment Hilt state that each fragment base here would otherwise keep for itself:
 * the one-time injection flag, the wrapped context and the lazily built component manager. Each
 * base calls attach from onAttach, then sends getContext, its layout inflater and its ViewModel
 * factory through the matching methods here.
 */
package com.vp.aicaloriecounter.core.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * What Hilt's generated fragment base does, shared by the fragment bases in this package: the
 * fragment's component comes from its activity's, its context and inflater are wrapped so views can
 * reach the component, and ViewModels get Hilt's factory.
 */
public final class HiltFragmentDelegate {
  private final Fragment fragment;
  private ContextWrapper componentContext;
  /**
   * This flag is read from the first context only; when it is true, getContext keeps returning the
   * wrapper even after the framework context becomes null.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  public HiltFragmentDelegate(Fragment fragment) {
    this.fragment = fragment;
  }

  /** Called from onAttach after super; returns true once, when the fragment is to be injected. */
  public boolean attach(Context superContext) {
    // This step runs before the flag check, so every attach makes sure the wrapper exists, not
    // only the first one.
    initializeComponentContext(superContext);
    if (injected) {
      return false;
    }
    injected = true;
    return true;
  }

  private void initializeComponentContext(Context superContext) {
    // The wrapper is built once and then reused; a later attach with a different framework context
    // keeps the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(superContext, fragment);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
    }
  }

  public Context getContext(Context superContext) {
    // For example, with superContext null and disableGetContextFix false, null is returned; with
    // the flag true, the earlier wrapper is returned instead.
    if (superContext == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext(superContext);
    return componentContext;
  }

  public LayoutInflater inflater(LayoutInflater inflater) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }

  public FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field makes concurrent callers share one
    // FragmentComponentManager.
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager;
  }

  public ViewModelProvider.Factory factory(ViewModelProvider.Factory superFactory) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, superFactory);
  }
}
