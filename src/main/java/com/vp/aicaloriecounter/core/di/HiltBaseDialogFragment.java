/*
 * Hooks BaseDialogFragment subclasses into Hilt by sending every Hilt concern to one
 * HiltFragmentDelegate. onAttach lets the delegate build its wrapped context from the framework
 * context and injects only when the delegate reports the first attach. getContext and
 * onGetLayoutInflater return the delegate's wrapped context and inflater, and the ViewModel
 * factory is replaced with Hilt's. The layout id goes straight to BaseDialogFragment.
 */
package com.vp.aicaloriecounter.core.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vp.aicaloriecounter.presentation.widgets.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base for BaseDialogFragment subclasses; each Hilt_X extends it and injects X.
 */
public abstract class HiltBaseDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  private final HiltFragmentDelegate hilt = new HiltFragmentDelegate(this);

  protected HiltBaseDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected abstract void inject(Object component);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.getContext is used because this class's own getContext already goes through the
    // delegate, and the delegate must be given the unwrapped context.
    if (hilt.attach(super.getContext())) {
      inject(generatedComponent());
    }
  }

  @Override
  public Context getContext() {
    return hilt.getContext(super.getContext());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return hilt.inflater(super.onGetLayoutInflater(savedInstanceState));
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return hilt.componentManager();
  }

  @Override
  public final Object generatedComponent() {
    return hilt.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hilt.factory(super.getDefaultViewModelProviderFactory());
  }
}
