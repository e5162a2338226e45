/*
 * Fills the injected fields of a MealLogFragment. The injector stores providers for a
 * SpeechToTextManager and a ScannerManager. injectMembers reads each provider and writes the
 * values into the fragment through two static setters, which other code can also call with values
 * it already holds. create builds an injector from the two providers.
 */
package com.vp.aicaloriecounter.presentation.chat;

import com.vp.aicaloriecounter.core.managers.ScannerManager;
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealLogFragment_MembersInjector implements MembersInjector<MealLogFragment> {
  private final Provider<SpeechToTextManager> speechToTextManagerProvider;

  private final Provider<ScannerManager> barcodeScannerProvider;

  public MealLogFragment_MembersInjector(Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    this.speechToTextManagerProvider = speechToTextManagerProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  public static MembersInjector<MealLogFragment> create(
      Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    return new MealLogFragment_MembersInjector(speechToTextManagerProvider, barcodeScannerProvider);
  }

  @Override
  public void injectMembers(final MealLogFragment instance) {
    // Speech-to-text is set before the scanner; each provider is read once per injection.
    injectSpeechToTextManager(instance, speechToTextManagerProvider.get());
    injectBarcodeScanner(instance, barcodeScannerProvider.get());
  }

  public static void injectSpeechToTextManager(MealLogFragment instance,
      SpeechToTextManager speechToTextManager) {
    // This is a direct field write, so the fragment's fields must stay non-private and non-final
    // for this to compile.
    instance.speechToTextManager = speechToTextManager;
  }

  public static void injectBarcodeScanner(MealLogFragment instance,
      ScannerManager barcodeScanner) {
    instance.barcodeScanner = barcodeScanner;
  }
}
