/*
 * Runs the meal-log chat screen: it binds the layout, feeds MealLogViewModel's message stream into
 * a ChatAdapter and sends chat bar events (send, mic, camera, barcode) to MealLogViewModel, with
 * matching logging calls on ChatViewModel. All three view models are scoped to the activity, so
 * state such as ChatViewModel.lastPhotoFile outlives this fragment's view. The camera path runs
 * click, then permission check, then temp file stored in lastPhotoFile, then TakePicture, then
 * onPictureCaptureResult, which reads that file back. The binding is cleared in onDestroyView, so
 * every callback goes through viewBinding?.also and does nothing once the view is gone.
 */
package com.vp.aicaloriecounter.presentation.chat

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.closeKeyboard
import com.vp.aicaloriecounter.core.extensions.getDeviceScreenWidth
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.openAppSettings
import com.vp.aicaloriecounter.core.extensions.showPermissionSettingsDialog
import com.vp.aicaloriecounter.core.managers.ScannerManager
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager
import com.vp.aicaloriecounter.core.managers.TempFileManager
import com.vp.aicaloriecounter.databinding.FragmentMealLogBinding
import com.vp.aicaloriecounter.presentation.chat.list.ChatAdapter
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.AssistantSuggestionsAdapter
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.main.MainViewModel
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ChatBarEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MealLogFragment : Hilt_MealLogFragment(R.layout.fragment_meal_log) {
    /**
     * Set in onViewCreated and cleared in onDestroyView. Late callbacks from permissions, the
     * camera, speech or flows therefore see null and skip their UI work.
     */
    private var viewBinding: FragmentMealLogBinding? = null
    /**
     * activityViewModels ties these instances to the host activity, so they survive view
     * recreation and trips out to the camera or settings.
     */
    private val viewModel: MealLogViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val chatViewModel: ChatViewModel by activityViewModels()

    @Inject
    lateinit var barcodeScanner: ScannerManager

    @Inject
    lateinit var speechToTextManager: SpeechToTextManager

    /**
     * This runs on every start, including returns from the camera, the settings screen or the
     * background, not just the first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkForDailyMessageInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentMealLogBinding.bind(view).also { binding ->
            // init viewMode for this chat session
            val reminderId = activity?.intent?.getStringExtra("key_reminder_id")
            // The reminder id comes from the activity's launch intent and is null when the extra
            // is absent.
            viewModel.onChatScreenLoaded(reminderId, true)
            // setup adapter
            val adapter = ChatAdapter().also {
                it.setOnChatMessageEventListener(viewModel::onChatMessageEvent)
            }
            binding.rvCHat.adapter = adapter
            binding.rvCHat.layoutManager = LinearLayoutManager(requireContext())
            // Existing listeners are removed first, so the RecyclerView holds only the
            // keyboard-hiding listener added next.
            binding.rvCHat.clearOnScrollListeners()
            binding.rvCHat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // hide the keyboard once the user starts dragging the chat
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        closeKeyboard()
                    }
                }
            })
            // get notified of updated messages
            viewModel.messagesSubject
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach(::onMessagesReceived)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // get notified of side effects
            observe(viewModel.sideEffects, ::reflectSideEffect)
            // react to keyboard state changes
            mainViewModel.keyboardState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach { binding.vChatBar.onKeyboardStateChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // setup chatBar callbacks
            binding.vChatBar.setChatListener(::onChatBarEvent)
            // setup CalorieProgress
            observe(viewModel.dailyCalorieProgress, binding.vProgress::setProgress)
            // This is called last, once the adapter, flow collectors, chat bar listener and
            // progress observer are all in place.
            viewModel.onChatScreenReloaded()
        }
        // After viewBinding is set, which it reads.
        setupAssistantSuggestion()
    }

    /**
     * Reads viewBinding, so it must run after the binding is assigned. The horizontal list snaps
     * one item per swipe, and its adapter gets the screen width and the selection handler.
     */
    private fun setupAssistantSuggestion() {
        viewBinding?.also { binding ->
            binding.rvAssistantSuggestions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvAssistantSuggestions.adapter = AssistantSuggestionsAdapter(
                requireActivity().getDeviceScreenWidth(),
                ::onMessageSuggestionSelected
            )
            PagerSnapHelper().attachToRecyclerView(binding.rvAssistantSuggestions)
        }
    }

    /**
     * A selected suggestion is not sent. Its string resource fills the chat bar and the keyboard
     * opens, so the user still sends it through OnMessageSent.
     */
    private fun onMessageSuggestionSelected(message: AssistantSuggestionsAdapter.AssistantSuggestion) {
        viewBinding?.also { binding ->
            val text = getString(message.messageRes)
            chatViewModel.logAssistantSuggestion(text)
            binding.vChatBar.setRecordedMessage(text)
            binding.vChatBar.openKeyboard()
        }
    }

    /**
     * OnMessageSent is matched with is because it carries a message. The other events are compared
     * with ==. A null event, or one no branch matches, does nothing.
     */
    private fun onChatBarEvent(it: ChatBarEvents?) {
        when {
            it is ChatBarEvents.OnMessageSent -> {
                viewModel.onMessageSentByUser(it.message)
                chatViewModel.logOnMessageSentByUser(it.message)
                closeKeyboard()
            }
            it == ChatBarEvents.OnMicClicked -> {
                onMicClicked()
            }
            it == ChatBarEvents.OnCameraClicked -> {
                onCameraClicked()
            }
            it == ChatBarEvents.OnBarcodeClicked -> {
                onBarcodeClicked()
            }
        }
    }

    /**
     * The view model is told about the click before scanning starts. The scanned value reaches
     * onBarcodeMessageSent only through the scanner's callback.
     */
    private fun onBarcodeClicked() {
        viewModel.onBarcodeClicked()
        barcodeScanner.startScan(requireContext()) {
            viewModel.onBarcodeMessageSent(it)
        }
    }

    /**
     *  side effects
     */
    private fun reflectSideEffect(effect: ChatSideEffects) {
        // The view's lifecycle scope is passed along with the message, which ties the progress
        // check to this view's lifetime.
        viewBinding?.also { binding ->
            when (effect) {
                is ChatSideEffects.ShowProgressMessage -> binding.vProgress.checkProgressAdditionMessage(effect.message, viewLifecycleOwner.lifecycleScope)
                // The other effects are handled by MainActivity.
                else -> Unit
            }
        }
    }

    /**
     *  ActivityResult callbacks
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { onPictureCaptureResult(it) }

    /**
     * Both launchers are registered as property initializers, which happens before the fragment is
     * created, as registerForActivityResult requires. A camera denial is logged and then reaches
     * onCameraPermissionResult(false), which does nothing.
     */
    private val cameraPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            chatViewModel.logCameraPermissionResult(it)
            onCameraPermissionResult(it)
        }

    /**
     * Unlike the camera path, a mic denial is only logged. A grant starts recording right away.
     */
    private val micPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            chatViewModel.logPermissionResult(it)
            if (it)
                onPermissionGranted()
        }

    /*
    * Camera
    * */
    private fun onCameraClicked() {
        chatViewModel.logCameraClicked()
        // There are three outcomes. If permission is already granted, it goes on as if the request
        // had returned true. If the platform says a rationale should be shown, which happens after
        // an earlier denial, a dialog offers the app settings and its other action does nothing.
        // Otherwise the system permission request is launched.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onCameraPermissionResult(true)
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                chatViewModel.logCameraShowDialog()
                requireActivity().showPermissionSettingsDialog(
                    R.string.camera_permission,
                    { requireActivity().openAppSettings() }
                ) {}
            } else {
                chatViewModel.logCameraPermissionAsked()
                cameraPermissionCallback.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Work happens only when the capture succeeded and a file was recorded. The photo is decoded,
     * written back compressed into the same file through its Uri and sent, and lastPhotoFile is
     * cleared so a later result cannot send it again. Any exception is logged and swallowed. On
     * cancel or failure, lastPhotoFile stays set until the next capture replaces it.
     */
    private fun onPictureCaptureResult(success: Boolean) {
        try {
            val file = chatViewModel.lastPhotoFile
            if (success && file != null) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                TempFileManager.compressBitmapToFile(
                    file,
                    bitmap,
                    requireContext(),
                    Uri.fromFile(file)
                )
                viewModel.onImageMessageSent(file)
                chatViewModel.lastPhotoFile = null
                chatViewModel.logCameraResult()
            }
        } catch (e: Exception) {
            logError(e, "pictureResult")
        }
    }

    /**
     * The premium check comes first. When it returns true, the pro screen opens with source "CHAT"
     * and no camera is launched. Otherwise a cache-dir file is created and exposed as a content
     * Uri for the camera app. The file is kept in the activity-scoped view model so
     * onPictureCaptureResult can find it.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (viewModel.askForPremiumForImageMessage()) {
                mainActivity { onGoProClicked("CHAT") }
            } else {
                val image = TempFileManager.createFile(requireContext().cacheDir)
                val contentUri = TempFileManager.getContentUri(image, requireContext())
                takePicture.launch(contentUri)
                chatViewModel.logCameraOpened()
                chatViewModel.lastPhotoFile = image
            }
        }
    }

    /*
    * Audio
    * */
    private fun onMicClicked() {
        // The mic button toggles. A tap while recording stops it, and the permission check only
        // runs when starting.
        if (speechToTextManager.isRecording) {
            speechToTextManager.stopSpeechToText()
            chatViewModel.logRecordingEndClicked()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted()
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    chatViewModel.logShowBlockedPermissionDialog()
                    requireActivity().showPermissionSettingsDialog(
                        R.string.audio_permission,
                        { requireActivity().openAppSettings() }
                    ) {}
                } else {
                    chatViewModel.logAskPermission()
                    micPermissionCallback.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
        }
    }

    /**
     * The outgoing loading indicator turns on before recognition starts. Each of the three
     * callbacks (result, automatic end, error) turns it off, and only the result callback puts
     * text in the chat bar. The binding captured here is the one current when recording began.
     */
    private fun onPermissionGranted() {
        viewBinding?.also { binding ->
            // starts loading, cancel when result received or when time is over
            viewModel.showOutgoingLoading(true)
            chatViewModel.logRecordingStartClicked()
            speechToTextManager.startSpeechToText(
                { result ->
                    viewModel.showOutgoingLoading(false)
                    binding.vChatBar.setRecordedMessage(result)
                },
                {
                    viewModel.showOutgoingLoading(false)
                    chatViewModel.onLogRecordingEndedAutomatically()
                },
                {
                    viewModel.showOutgoingLoading(false)
                    chatViewModel.logRecordingError()
                }
            )
        }
    }

    /**
     * A trailing ChatEmptySpace item is added only when input is Enabled and assistant suggestions
     * are requested. The suggestion row's visibility follows the same flag. For example, with 5
     * messages the list becomes 6 items and the row is shown.
     */
    private fun onMessagesReceived(state: MessagesState) {
        //build list
        viewBinding?.also { binding ->
            // check if we need to show daily suggestion
            val addEmptySpace = viewModel.showAssistantSuggestions()
            // The originalItemCount read next is the adapter's size before this update, which
            // decides the scroll style below.
            val adapter = binding.rvCHat.adapter as? ChatAdapter ?: return@also
            val originalItemCount = adapter.itemCount
            val showSuggestion = state.inputState == ChatInputState.Enabled && addEmptySpace
            val messages = state.messages.toMutableList()
            if (showSuggestion) {
                messages.add(ChatTypes.ChatEmptySpace)
            }
            // update suggestion state
            binding.rvAssistantSuggestions.isVisible = showSuggestion
            // update adapter
            adapter.submitList(messages)
            // Scrolling needs at least one real message and the view model's flag. Suppose the
            // adapter held 5 items and the new list has 6: then 6 > 5 and it smooth-scrolls to
            // index 5. Re-submitting the same 6 items instead jumps straight to index 5.
            if (state.messages.isNotEmpty() && viewModel.scrollAfterListUpdate) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // animate only when items were added, otherwise jump to the end
                    if (messages.size > originalItemCount) {
                        binding.rvCHat.smoothScrollToPosition(messages.lastIndex)
                    } else {
                        binding.rvCHat.scrollToPosition(messages.lastIndex)
                    }
                }
            }
            // The flag is reset to true after every update, so setting it to false elsewhere
            // suppresses the scroll for just one list update.
            viewModel.scrollAfterListUpdate = true
            binding.vChatBar.setChatEnabled(state.inputState)
        }
    }

    /**
     *  Memory leak prevention
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Speech recognition is cancelled before the binding is dropped, because its callbacks
        // write into the chat bar captured from that binding.
        speechToTextManager.cancel()
        viewBinding = null
    }
}
