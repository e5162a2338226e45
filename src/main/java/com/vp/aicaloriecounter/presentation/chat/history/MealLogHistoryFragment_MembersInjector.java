/*
 * Fills the speechToTextManager and barcodeScanner fields of an existing MealLogHistoryFragment.
 * injectMembers fetches one SpeechToTextManager and one ScannerManager from the stored providers
 * and hands each to a static setter, which assigns the field directly. Because the setters write
 * the fields without accessors, those fields must stay visible to this package.
 */
package com.vp.aicaloriecounter.presentation.chat.history;

import com.vp.aicaloriecounter.core.managers.ScannerManager;
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealLogHistoryFragment_MembersInjector implements MembersInjector<MealLogHistoryFragment> {
  private final Provider<SpeechToTextManager> speechToTextManagerProvider;

  private final Provider<ScannerManager> barcodeScannerProvider;

  public MealLogHistoryFragment_MembersInjector(
      Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    this.speechToTextManagerProvider = speechToTextManagerProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  public static MembersInjector<MealLogHistoryFragment> create(
      Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    return new MealLogHistoryFragment_MembersInjector(speechToTextManagerProvider, barcodeScannerProvider);
  }

  /**
   * The speech manager is set before the scanner, and each call queries both providers again.
   */
  @Override
  public void injectMembers(MealLogHistoryFragment instance) {
    injectSpeechToTextManager(instance, speechToTextManagerProvider.get());
    injectBarcodeScanner(instance, barcodeScannerProvider.get());
  }

  /**
   * Can be called on its own to set only this field, bypassing the provider.
   */
  public static void injectSpeechToTextManager(MealLogHistoryFragment instance,
      SpeechToTextManager speechToTextManager) {
    instance.speechToTextManager = speechToTextManager;
  }

  public static void injectBarcodeScanner(MealLogHistoryFragment instance,
      ScannerManager barcodeScanner) {
    instance.barcodeScanner = barcodeScanner;
  }
}
