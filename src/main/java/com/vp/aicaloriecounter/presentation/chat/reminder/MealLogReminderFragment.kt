/*
 * Runs a chat screen, opened from a reminder, where the user logs a meal by typing, scanning a
 * barcode, taking a photo or dictating. onViewCreated binds the views and reads the reminder id
 * from the activity intent. It then hands that id to MealLogViewModel and collects both its
 * message flow and the shared keyboard-state flow. Chat bar events go to the view model either
 * directly or through permission launchers and the scanner, camera and speech managers. Between
 * launching the camera and getting its result, the photo file is held in the activity-scoped
 * ChatViewModel.
 */
package com.vp.aicaloriecounter.presentation.chat.reminder

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.closeKeyboard
import com.vp.aicaloriecounter.core.extensions.openAppSettings
import com.vp.aicaloriecounter.core.extensions.showPermissionSettingsDialog
import com.vp.aicaloriecounter.core.managers.ScannerManager
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager
import com.vp.aicaloriecounter.core.managers.TempFileManager
import com.vp.aicaloriecounter.databinding.FragmentMealLogReminderBinding
import com.vp.aicaloriecounter.presentation.chat.ChatViewModel
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.chat.list.ChatAdapter
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ChatBarEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MealLogReminderFragment :
    Hilt_MealLogReminderFragment(R.layout.fragment_meal_log_reminder) {
    @Inject
    lateinit var barcodeScanner: ScannerManager
    @Inject
    lateinit var speechToTextManager: SpeechToTextManager

    /**
     * Non-null only between onViewCreated and onDestroyView, so callbacks that can arrive late
     * reach views through safe calls.
     */
    internal var viewBinding: FragmentMealLogReminderBinding? = null

    /**
     * Scoped to the activity, so lastPhotoFile stored here is kept while the camera runs and can
     * be seen by other fragments of the same activity.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()
    internal val viewModel: MealLogViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by activityViewModels()
    /**
     * Launchers are registered as property initializers, that is, while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        onPictureCaptureResult(success)
    }

    private val cameraPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    /**
     * On grant, shows outgoing loading and starts dictation; success, error and end each clear the
     * loading state so the indicator is not left on. A denial does nothing.
     */
    private val permissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.showOutgoingLoading(true)
                speechToTextManager.startSpeechToText(
                    onSuccess = {
                        viewBinding?.vChatBar?.setRecordedMessage(it)
                        viewModel.showOutgoingLoading(false)
                    },
                    onError = {
                        viewModel.showOutgoingLoading(false)
                    },
                    onEnded = {
                        viewModel.showOutgoingLoading(false)
                    }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentMealLogReminderBinding.bind(view)
        val binding = viewBinding ?: return
        val reminderId = activity
            ?.intent
            ?.getStringExtra("key_reminder_id")

        // The reminder id is null when the intent lacks the extra, and is passed on unchanged.
        viewModel.onChatScreenLoaded(reminderId, false)

        binding.rvCHat.adapter = ChatAdapter()
            .apply { 
                setOnChatMessageEventListener(viewModel::onChatMessageEvent)
            }

        // Collection runs while the view lifecycle is at least CREATED and stops when the view is
        // destroyed.
        viewModel.messagesSubject
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                onMessagesReceived(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        reminderViewModel.keyboardState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // Scrolls only when the keyboard opens (true) and the list has items, waiting 50
                // ms first rather than scrolling at once; with 8 items it goes to position 7.
                val itemCount = binding.rvCHat.adapter?.itemCount ?: 0
                if (itemCount > 0 && it) {
                    delay(50L)
                    binding.rvCHat.smoothScrollToPosition(itemCount - 1)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the bottom system-bar inset is used, as the chat bar's bottom margin; returning
        // CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.vChatBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        binding.vChatBar.setChatListener { event ->
            when (event) {
                is ChatBarEvents.OnMessageSent -> {
                    viewModel.onMessageSentByUser(event.message)
                    closeKeyboard()
                }
                ChatBarEvents.OnBarcodeClicked -> onBarcodeClicked()
                ChatBarEvents.OnCameraClicked -> onCameraClicked()
                ChatBarEvents.OnMicClicked -> onMicClicked()
            }
        }
        binding.vChatBar.openKeyboard()
    }

    private fun onBarcodeClicked() {
        barcodeScanner.startScan(requireContext()) { barcode ->
            viewModel.onBarcodeMessageSent(barcode)
        }
    }

    /**
     * Uses the file saved before the camera launch: it decodes it, recompresses it into the same
     * file, sends it and clears the reference. On failure the reference stays set.
     */
    private fun onPictureCaptureResult(success: Boolean) {
        val lastPhotoFile = chatViewModel.lastPhotoFile
        if (success && lastPhotoFile != null) {
            val bitmap: Bitmap? = BitmapFactory.decodeFile(lastPhotoFile.absolutePath)
            TempFileManager.compressBitmapToFile(lastPhotoFile, bitmap!!, requireContext(), Uri.fromFile(lastPhotoFile))
            viewModel.onImageMessageSent(lastPhotoFile)
            chatViewModel.lastPhotoFile = null
        }
    }

    /**
     * The file is stored after launch; the result callback comes later, so it still finds the
     * file.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            val newFile = TempFileManager.createFile(requireContext().cacheDir)
            takePicture.launch(TempFileManager.getContentUri(newFile, requireContext()))
            chatViewModel.lastPhotoFile = newFile
        }
    }

    /**
     * Permission already granted skips the request; if a rationale is due, a dialog offers app
     * settings, with a no-op on cancel; otherwise the system request is shown.
     */
    private fun onCameraClicked() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionResult(true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requireActivity().showPermissionSettingsDialog(
                R.string.camera_permission,
                { requireActivity().openAppSettings() },
                {}
            )
        } else {
            cameraPermissionCallback.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Toggles dictation. On start, the permission is requested every time; if it is already
     * granted, the launcher returns granted without a dialog.
     */
    private fun onMicClicked() {
        if (speechToTextManager.isRecording) {
            speechToTextManager.stopSpeechToText()
        } else {
            permissionCallback.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Example: a first emission of 5 messages into an empty adapter jumps to position 4 after 10
     * ms; a later emission of 6 smooth-scrolls to position 5 after 100 ms.
     */
    private fun onMessagesReceived(messagesState: MessagesState) {
        (viewBinding?.rvCHat?.adapter as? ChatAdapter)?.let { adapter ->
            val itemCount = adapter.itemCount
            // The item count is read before submitList, to tell the first fill apart from an
            // update.
            adapter.submitList(messagesState.messages)
            if (messagesState.messages.isNotEmpty() && viewModel.scrollAfterListUpdate) {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (itemCount > 0) {
                        delay(100L)
                        viewBinding?.rvCHat?.smoothScrollToPosition(messagesState.messages.size - 1)
                    } else {
                        delay(10L)
                        viewBinding?.rvCHat?.scrollToPosition(messagesState.messages.size - 1)
                    }
                }
            }
            // Reset after every emission, so a false value set by the view model suppresses
            // scrolling for one update only.
            viewModel.scrollAfterListUpdate = true
            // The chat bar's enabled state follows inputState from each emission.
            viewBinding?.vChatBar?.setChatEnabled(messagesState.inputState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels dictation so it does not outlive the view whose chat bar it writes into.
        speechToTextManager.cancel()
        viewBinding = null
    }
}
