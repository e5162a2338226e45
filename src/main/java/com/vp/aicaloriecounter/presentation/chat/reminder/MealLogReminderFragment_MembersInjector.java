/*
 * Fills the speechToTextManager and barcodeScanner fields of an existing MealLogReminderFragment.
 * injectMembers fetches one SpeechToTextManager and one ScannerManager from the stored providers
 * and hands each to a static setter, which assigns the field directly. Because the setters write
 * the fields without accessors, those fields must stay visible to this package.
 */
package com.vp.aicaloriecounter.presentation.chat.reminder;

import com.vp.aicaloriecounter.core.managers.ScannerManager;
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealLogReminderFragment_MembersInjector implements MembersInjector<MealLogReminderFragment> {
  private final Provider<SpeechToTextManager> speechToTextManagerProvider;

  private final Provider<ScannerManager> barcodeScannerProvider;

  public MealLogReminderFragment_MembersInjector(
      Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    this.speechToTextManagerProvider = speechToTextManagerProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  public static MembersInjector<MealLogReminderFragment> create(
      Provider<SpeechToTextManager> speechToTextManagerProvider,
      Provider<ScannerManager> barcodeScannerProvider) {
    return new MealLogReminderFragment_MembersInjector(speechToTextManagerProvider, barcodeScannerProvider);
  }

  /**
   * The speech manager is set before the scanner, and each call queries both providers again.
   */
  @Override
  public void injectMembers(MealLogReminderFragment instance) {
    injectSpeechToTextManager(instance, speechToTextManagerProvider.get());
    injectBarcodeScanner(instance, barcodeScannerProvider.get());
  }

  /**
   * Can be called on its own to set only this field, bypassing the provider.
   */
  public static void injectSpeechToTextManager(MealLogReminderFragment instance,
      SpeechToTextManager speechToTextManager) {
    instance.speechToTextManager = speechToTextManager;
  }

  public static void injectBarcodeScanner(MealLogReminderFragment instance,
      ScannerManager barcodeScanner) {
    instance.barcodeScanner = barcodeScanner;
  }
}
