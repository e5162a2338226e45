/*
 * Shows a chat screen, hosted in a dialog, for logging a meal from history. The entry passed in
 * the arguments goes to MealLogViewModel, and each message list the view model emits is rendered
 * into the RecyclerView. The chat bar's text, mic, camera and barcode events turn into view model
 * calls. Taking a photo is a chain: check the permission, create a temp file, launch the camera,
 * then compress the file and send it. The file in progress is kept in the activity-scoped
 * ChatViewModel between the launch and the result.
 */
package com.vp.aicaloriecounter.presentation.chat.history

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.closeKeyboard
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.extensions.openAppSettings
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.showPermissionSettingsDialog
import com.vp.aicaloriecounter.core.managers.ScannerManager
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager
import com.vp.aicaloriecounter.core.managers.TempFileManager
import com.vp.aicaloriecounter.databinding.FragmentMealLogHistoryBinding
import com.vp.aicaloriecounter.presentation.chat.ChatViewModel
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.chat.list.ChatAdapter
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.main.MainViewModel
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ChatBarEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MealLogHistoryFragment :
    Hilt_MealLogHistoryFragment(R.layout.fragment_meal_log_history) {

    @Inject
    lateinit var barcodeScanner: ScannerManager

    @Inject
    lateinit var speechToTextManager: SpeechToTextManager

    /**
     * Non-null only between onViewCreated and onDestroyView, so asynchronous callbacks read it and
     * return early when it is null.
     */
    private var viewBinding: FragmentMealLogHistoryBinding? = null

    override val heightPercent: Float
        get() = 1f

    override val peakPercent: Float
        get() = 1f

    /**
     * Activity-scoped and shared with other screens; here it only carries lastPhotoFile from the
     * camera launch to its result callback.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    /**
     * Scoped to this fragment; onDestroyView calls cancelLogForHistory on it.
     */
    private val viewModel: MealLogViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMealLogHistoryBinding.bind(view).also {
            viewBinding = it
        } ?: return

        // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the list and chat
        // bar stay above it.
        @Suppress("DEPRECATION")
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.rvCHat.adapter = ChatAdapter().apply {
            setOnChatMessageEventListener(viewModel::onChatMessageEvent)
        }

        // A missing or wrongly typed "MealHistoryData" argument throws here; the error is logged
        // and the screen opens without a history entry.
        try {
            val data = requireArguments().getSerializable("MealHistoryData") as MealHistoryData
            viewModel.onAddHistoryMealFoodClicked(data)
        } catch (e: Exception) {
            e.logError("argument")
        }

        mainViewModel.logHistoryEvent()

        binding.ivClose.setClickListener {
            dismissBottomSheet()
        }

        // Collection runs while the view lifecycle is at least CREATED, so emissions are handled
        // even when the view is not started.
        viewModel.messagesSubject
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(::onMessagesReceived)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        mainViewModel.keyboardState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { keyboardVisible ->
                val size = binding.rvCHat.adapter?.itemCount ?: 0
                // With 5 items and the keyboard showing, it waits 50 ms and then smooth-scrolls to
                // index 4, giving the resized layout time to settle.
                if (size > 0 && keyboardVisible) {
                    delay(50)
                    binding.rvCHat.smoothScrollToPosition(size - 1)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.vChatBar.setChatListener {
            when (it) {
                is ChatBarEvents.OnMessageSent -> {
                    // The keyboard is closed after the message is handed to the view model.
                    viewModel.onMessageSentByUser(it.message)
                    closeKeyboard()
                }

                ChatBarEvents.OnMicClicked -> {
                    onMicClicked()
                }

                ChatBarEvents.OnCameraClicked -> {
                    onCameraClicked()
                }

                ChatBarEvents.OnBarcodeClicked -> {
                    onBarcodeClicked()
                }
            }
        }
    }

    private fun onBarcodeClicked() {
        // The scan result is sent straight to the view model as a barcode message.
        barcodeScanner.startScan(requireContext()) {
            viewModel.onBarcodeMessageSent(it)
        }
    }

    /**
     * Activity result launchers must be registered before the fragment is started, so this is done
     * in a property initializer.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved -> onPictureCaptureResult(isSaved) }

    private fun onPictureCaptureResult(isSaved: Boolean) {
        val tempFile = chatViewModel.lastPhotoFile
        // If capture failed or was cancelled, lastPhotoFile is left as it is.
        if (isSaved && tempFile != null) {
            // The decoded photo is recompressed into the same file before sending. lastPhotoFile
            // is then cleared so a later result cannot send it again.
            val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
            TempFileManager.compressBitmapToFile(
                tempFile,
                bitmap!!,
                requireContext(),
                Uri.fromFile(tempFile)
            )
            viewModel.onImageMessageSent(tempFile)
            chatViewModel.lastPhotoFile = null
        }
    }

    private val cameraPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // The camera app writes to a content URI for a new file in the cache dir. The file is
            // recorded right after launch, which returns before any result arrives.
            val tempFile = TempFileManager.createFile(requireContext().cacheDir)
            val uri = TempFileManager.getContentUri(tempFile, requireContext())
            takePicture.launch(uri)
            chatViewModel.lastPhotoFile = tempFile
        }
    }

    @SuppressLint("InlinedApi")
    private fun onCameraClicked() {
        // There are three paths: if the permission is granted, go straight to the camera; if a
        // rationale is due, offer app settings (the second callback does nothing); otherwise ask
        // the system.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onCameraPermissionResult(true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requireActivity().showPermissionSettingsDialog(
                R.string.camera_permission,
                {
                    requireActivity().openAppSettings()
                },
                {}
            )
        } else {
            cameraPermissionCallback.launch(Manifest.permission.CAMERA)
        }
    }

    private val permissionCallback = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // The result can arrive after the view is destroyed, in which case nothing starts.
            val binding = viewBinding ?: return@registerForActivityResult
            // The outgoing loading state is switched on before listening starts. Each of the three
            // callbacks switches it off, and only the first one puts the recognized text into the
            // chat bar.
            viewModel.showOutgoingLoading(true)
            speechToTextManager.startSpeechToText(
                { message ->
                    binding.vChatBar.setRecordedMessage(message)
                    viewModel.showOutgoingLoading(false)
                },
                {
                    viewModel.showOutgoingLoading(false)
                },
                {
                    viewModel.showOutgoingLoading(false)
                }
            )
        }
    }

    private fun onMicClicked() {
        // The mic toggles between stopping the current recording and starting a new one. If the
        // permission is already granted, the request returns granted without showing a prompt.
        if (speechToTextManager.isRecording) {
            speechToTextManager.stopSpeechToText()
        } else {
            permissionCallback.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun onMessagesReceived(state: MessagesState) {
        val binding = viewBinding ?: return
        val adapter = binding.rvCHat.adapter as? ChatAdapter ?: return

        // The previous item count tells a first fill apart from an update.
        val itemCountPrev = adapter.itemCount

        adapter.submitList(state.messages)
        if (state.messages.isNotEmpty() && viewModel.scrollAfterListUpdate) {
            viewLifecycleOwner.lifecycleScope.launch {
                // With 0 previous items and 6 messages, it waits 10 ms and jumps to index 5. With
                // 6 previous items and 7 messages, it waits 100 ms and smooth-scrolls to index 6,
                // giving submitList's diff time to apply.
                if (itemCountPrev <= 0) {
                    // initial list
                    delay(10)
                    binding.rvCHat.scrollToPosition(state.messages.size - 1)
                } else {
                    delay(100)
                    binding.rvCHat.smoothScrollToPosition(state.messages.size - 1)
                }
            }
        }
        viewModel.scrollAfterListUpdate = true
        // Input is enabled or disabled to match the state carried with each message list.
        binding.vChatBar.setChatEnabled(state.inputState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The history log and any speech recognition are cancelled before the binding is dropped.
        viewModel.cancelLogForHistory()
        speechToTextManager.cancel()
        viewBinding = null
    }
}
