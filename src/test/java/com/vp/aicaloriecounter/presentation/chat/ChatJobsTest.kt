/*
 * Drives the chat screen of MainActivity end to end under Robolectric through real views and
 * clicks, with AppJobs doing onboarding, launching, idling and holding the backend answers. Each
 * test calls open to seed preferences and stored rows and then launches; because results arrive
 * asynchronously, the helpers poll the live chat RecyclerView and its adapter list through await,
 * idling the app between tries. Cards are reached through their view holders among the chat list's
 * attached children, and assertions read both what the views show and what the adapter list or the
 * database holds. A barcode system property set by one test is cleared after each test.
 */
package com.vp.aicaloriecounter.presentation.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.managers.TempFileManager
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodFragment
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsFragment
import com.vp.aicaloriecounter.presentation.chat.list.ChatAdapter
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.AssistantMessageIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.CheckOfferIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.FoodSuggestionsViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.MealTypeIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.RecommendationViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.RecordedMealIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ServingIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.TextMessageOutgoingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.YesterdayMealsViewHolder
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsFragment
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment
import com.vp.aicaloriecounter.presentation.today.TodayTab
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs 8–24 from the chat tab, the first screen of an onboarded user: typing into the chat bar and
 * sending, working the serving and meal-type cards, camera, barcode and voice input, the assistant,
 * the limit offer, suggestions, the daily recap, recent foods, meal details, the calories-left bar
 * and the stored history, against the backend stand-in. (A phone-sized screen: the default one is
 * too short to show both the chat bar and the list.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatJobsTest {
    /**
     * Set by open and replaced in the relaunch test.
     */
    private lateinit var started: ActivityController<MainActivity>
    /**
     * A getter, so after a relaunch it gives the new activity rather than the destroyed one.
     */
    private val activity get() = started.get()
    private val app get() = AppJobs.app()

    @After
    fun tearDown() {
        // The property would otherwise still be set for a later test that runs in the same JVM.
        System.clearProperty("scanner.barcode")
    }

    /**
     * An onboarded user opens the app. [usedToday] stands for an earlier visit today (the intro is
     * in the stored chat), so no recap holds the chat bar; [before] runs before the start.
     */
    private fun open(usedToday: Boolean = true, before: () -> Unit = {}) {
        // The chat's own onboarding is marked done as well, so the chat starts past that step.
        AppJobs.onboard()
        MySharedPreferences(app).isChatOnboardingDone = true
        // TodayTab.stored gives the block access to the stored data; an intro message already in
        // the chat history counts as an earlier visit today.
        if (usedToday) TodayTab.stored {
            ChatMealRepository(getChatMealRecordDao()).insertChatMealMessage(MessageFactory(app, app.userDetailsRepository).getIntroMessage(), app)
        }
        // Runs after the seeding and before the launch, so its preferences and rows are in place
        // when the activity first reads them.
        before()
        started = AppJobs.launch()
    }

    /**
     * Returns the first non-null result of get, idling the app one step between tries; after 10
     * seconds of wall time check throws, and its message lists the class names of the chat items
     * to show what was on screen.
     */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; chat: ${messages().map { it.javaClass.simpleName }}" }
            AppJobs.idle(1)
        }
    }

    /**
     * The chat list, looked up on the current activity each time.
     */
    private val chat get() = activity.findViewById<RecyclerView>(R.id.rvCHat)
    /**
     * The adapter's current list holds the model items, including those not laid out as views.
     */
    private fun messages(): List<ChatTypes> = (chat.adapter as ChatAdapter).currentList
    private fun <V : View> view(id: Int): V = activity.findViewById(id)
    /**
     * Only attached child views are covered, so items scrolled out of the list are not found here.
     */
    private fun holders(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
    /**
     * Waits for an attached holder of type T that matches where, and takes the last one in child
     * order, so a repeated card gives the newest.
     */
    private inline fun <reified T> holder(crossinline where: (T) -> Boolean = { true }): T =
        await(T::class.java.simpleName) { holders(chat).filterIsInstance<T>().lastOrNull(where) }

    /**
     * Collects the text of every TextView, EditText included, under v in depth-first order; views
     * of other kinds give nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Sends [text], or what the chat bar holds. */
    private fun send(text: String? = null) {
        val bar = view<EditText>(R.id.etChat)
        // With no text, whatever the bar already holds is sent, as after a chip has filled it.
        text?.let(bar::setText)
        // The button ignores a tap within 1.5 s of the last one, so it is tapped until the bar clears.
        await("sent") {
            // The tap goes to vButtonSpace, and only while ivChatButton is selected; with an empty
            // bar the same tap starts a barcode scan, so tapping stops as soon as the bar clears.
            if (view<View>(R.id.ivChatButton).isSelected) view<View>(R.id.vButtonSpace).performClick()
            bar.text.takeIf { it.isEmpty() }
        }
    }

    /** The texts of the assistant's answers in the chat, in order. */
    private fun answers() = messages().filterIsInstance<ChatTypes.Incoming.AssistantMessage>().map { (it.message as ChatTextMessage.Message).message }

    /** The serving card's rows once each shows its food: the names in order. */
    private fun foodsOn(card: ServingIncomingViewHolder): List<String> = await("food rows") {
        // Rows count only once each has a food name, so a row bound before its text is set never
        // yields an empty entry.
        holders(card.binding.rvFood).map { (it as com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.FoodServingAdapter.ServingViewHolder).binding.tvFoodName.text.toString() }
            .takeIf { it.isNotEmpty() && it.none(String::isEmpty) }
    }

    /**
     * Returns the row at an adapter position in the card's food list, cast to the serving
     * adapter's holder to reach its binding.
     */
    private fun row(card: ServingIncomingViewHolder, index: Int) =
        card.binding.rvFood.findViewHolderForAdapterPosition(index) as com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.FoodServingAdapter.ServingViewHolder

    /**
     * holder takes the last serving card, which after a send is the one answering it.
     */
    private fun servingCard(text: String): ServingIncomingViewHolder {
        send(text)
        return holder()
    }

    /**
     * Sums the calories of every food in the last serving item of the chat list, read from its
     * model rather than from the screen; runBlocking lets the call run on the test thread.
     */
    private fun cardCalories() = runBlocking {
        messages().filterIsInstance<ChatTypes.Incoming.Serving>().last().meal.getMealModel().food.sumOf { it.foodNutrition.calories.toDouble() }
    }

    /**
     * The window from 0 to Long.MAX_VALUE covers every creation time, so all meals of the base
     * user come back.
     */
    private fun savedMeals() = TodayTab.stored {
        MealDetailsRepositoryLocal(getMealDetailsDao()).getAllMealWithPortionsSync("acc_base_user_id", 0, Long.MAX_VALUE)
    }

    /**
     * Searches the activity's fragments and their direct child fragments for a resumed instance of
     * the class; deeper nesting is not searched.
     */
    private fun visible(fragment: Class<out Fragment>) = await(fragment.simpleName) {
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { fragment.isInstance(it) && it.isResumed }
    }

    /** Job 8: typed food, sent from the chat bar, comes back as a serving card below the user's bubble. */
    @Test
    fun typedFoodShowsServingCard() {
        open()
        val card = servingCard("2 eggs and a slice of toast")

        // The names must appear in the card's row order.
        assertEquals(listOf("Egg", "White bread"), foodsOn(card))
        // The user's bubble is checked in the adapter list as an outgoing text item.
        assertTrue(messages().any { ((it as? ChatTypes.Outgoing.TextMessage)?.message as? ChatTextMessage.Message)?.message == "2 eggs and a slice of toast" })
    }

    /** Job 8a: Confirm, then Lunch and Continue on the meal-type card, shows the recorded meal with its calories. */
    @Test
    fun confirmedServingAndMealTypeShowRecordedMeal() {
        open()
        val card = servingCard("2 eggs and a slice of toast")
        // Read before Confirm, from the card's model, to compare with the recorded card.
        val kcal = cardCalories()
        // btContinue is the card's Confirm button.
        card.binding.btContinue.performClick()
        val type = holder<MealTypeIncomingViewHolder>()
        type.binding.tvLunch.performClick()
        type.binding.btContinue.performClick()

        val recorded = holder<RecordedMealIncomingViewHolder>()
        val shown = texts(recorded.itemView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Egg", "White bread")))
        // The total is rounded to a whole number, so a total of 233.6 would need "234" somewhere
        // in the recorded card.
        assertTrue(shown.toString(), shown.any { it.contains(Math.round(kcal).toString()) })
        // single() also proves that exactly one meal was saved.
        assertEquals(MealType.LUNCH, savedMeals().single().type)
    }

    /** Job 9: turning a food's amount picker changes the card's calories, which Confirm then saves. */
    @Test
    fun changedServingAmountChangesCalories() {
        open()
        val card = servingCard("1 egg")
        val before = cardCalories()
        val picker = row(card, 0).binding.rvServingBase
        // The picker's labels may be filled after the row appears, so the test waits until the
        // label "2" exists and uses its index as the new value.
        val two = await("amount picker") { picker.displayedValues?.indexOf("2")?.takeIf { it >= 0 } }
        // The listener is called through the private field because setting a NumberPicker's value
        // in code does not notify it.
        ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(picker, "mOnValueChangeListener").onValueChange(picker, picker.value, two)

        // Accepts a total within 0.5 kcal of double, so 78 kcal before must become 156.
        await("doubled calories") { cardCalories().takeIf { Math.abs(it - 2 * before) < 0.5 } }
    }

    /** Job 10: the remove button on one food drops it from the card. */
    @Test
    fun removedFoodLeavesTheCard() {
        open()
        val card = servingCard("2 eggs and a slice of toast")
        // Waiting for the food names ensures the second row exists before it is tapped.
        foodsOn(card)
        // Row 1 is "White bread", so "Egg" should remain.
        row(card, 1).binding.ivRemove.performClick()

        await("one food left") { foodsOn(card).takeIf { it == listOf("Egg") } }
        // The card's rows change at the tap; the chat's list follows once the view model's state arrives.
        await("one food in the chat's card") { messages().filterIsInstance<ChatTypes.Incoming.Serving>().last().meal.meal.food.singleOrNull() }
    }

    /** Job 11: the food's options button opens the alternatives; picking one puts it on the card. */
    @Test
    fun alternativeFoodReplacesTheMatch() {
        open()
        val card = servingCard("1 cup of rice")
        assertEquals(listOf("White rice"), foodsOn(card))
        row(card, 0).binding.vShowOptions.performClick()
        // The options list lives in the resumed FoodOptionsFragment.
        val options = visible(FoodOptionsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvOptions)
        // The option is found by its shown text, then clicked.
        await("Brown rice option") { holders(options).firstOrNull { "Brown rice" in texts(it.itemView) } }!!.itemView.performClick()

        // The card holder is looked up again instead of reusing card, since the updated card may
        // be drawn by another holder.
        await("Brown rice on the card") { foodsOn(holder<ServingIncomingViewHolder>()).takeIf { it == listOf("Brown rice") } }
    }

    /** Job 12: "add" in the options opens the custom food form; saving it puts that food on the card. */
    @Test
    fun customFoodGoesOnTheCard() {
        open()
        val card = servingCard("1 cup of rice")
        foodsOn(card)
        row(card, 0).binding.vShowOptions.performClick()
        val options = visible(FoodOptionsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvOptions)
        // The last row of the options list is the add row.
        await("add row") { holders(options).lastOrNull() }!!.itemView.performClick()
        val form = visible(CustomFoodFragment::class.java).requireView()
        form.findViewById<EditText>(R.id.etNameInput).setText("Grandma's pie")
        form.findViewById<EditText>(R.id.etCaloriesInput).setText("350")
        form.findViewById<View>(R.id.btn_action).performClick()

        await("custom food on the card") { foodsOn(holder<ServingIncomingViewHolder>()).takeIf { it == listOf("Grandma's pie") } }
        // The card's total must equal the 350 kcal typed into the form, within 0.5.
        assertEquals(350.0, cardCalories(), 0.5)
    }

    /** Job 13: Cancel on the meal-type card drops the meal: no card left, nothing saved. */
    @Test
    fun cancelledMealIsNotSaved() {
        open()
        // Confirm on the serving card, then Cancel on the meal-type card that follows.
        servingCard("an apple").binding.btContinue.performClick()
        holder<MealTypeIncomingViewHolder>().binding.btCancel.performClick()

        // Waits until neither the serving card nor the meal-type card is left in the adapter list.
        await("cards gone") { messages().takeIf { m -> m.none { it is ChatTypes.Incoming.Serving || it is ChatTypes.Incoming.MealType } } }
        assertEquals(emptyList<Any>(), savedMeals())
    }

    /** Job 14: the camera button takes a photo into the app's file; the stand-in knows it, so a serving card follows. */
    @Test
    fun photoBecomesServingCard() {
        open()
        // With the permission already granted, the camera button goes straight to the camera
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        view<View>(R.id.ivCamera).performClick()
        // The intent started for a result is kept so its result can be delivered later.
        val camera = await("camera intent") { shadowOf(activity).nextStartedActivityForResult }
        // The app has created exactly one file in cacheDir/image-pic for the photo; single() fails
        // otherwise.
        val photo = File(app.cacheDir, "image-pic").listFiles()!!.single()
        // A small 40 by 30 bitmap, compressed to JPEG, becomes the photo's content.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        photo.writeBytes(jpeg)
        // What the app sends is its own re-compression of the photo; teach the stand-in those bytes.
        val sent = File(app.cacheDir, "sent.jpg").apply { writeBytes(jpeg) }
        // The same compression the app performs is run on a copy, so the bytes it will send are
        // known in advance.
        TempFileManager.compressBitmapToFile(sent, BitmapFactory.decodeFile(sent.path), app, Uri.fromFile(sent))
        // Registers those bytes with the backend as a banana with amount 1.0.
        AppJobs.backend.addPhoto(sent.readBytes(), "banana", 1.0)
        // RESULT_OK with an empty Intent: the photo is read from the app's own file, not from the
        // result's data.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        assertEquals(listOf("Banana"), foodsOn(holder()))
    }

    /** Job 15: with the text empty, the send button scans a barcode; the product comes back as a card. */
    @Test
    fun scannedBarcodeBecomesServingCard() {
        open()
        // The system property supplies the scanned code; tearDown clears it again.
        System.setProperty("scanner.barcode", "5012345678900")
        // The bar is empty, so this tap scans instead of sending.
        view<View>(R.id.vButtonSpace).performClick()

        assertEquals(listOf("Plain Greek Yogurt"), foodsOn(holder()))
    }

    /** Job 16: the mic starts the recogniser; its result lands in the chat bar, capitalised, ready to send. */
    @Test
    fun dictatedTextLandsInChatBar() {
        open()
        // Without the permission the mic would not start the recogniser.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        view<View>(R.id.ivMic).performClick()
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("two boiled eggs")) }
        // The result is delivered through the shadow of the most recently created
        // SpeechRecognizer.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)

        // "two boiled eggs" must arrive with its first letter capitalised.
        await("dictated text") { view<EditText>(R.id.etChat).text.toString().takeIf { it == "Two boiled eggs" } }
    }

    /** Job 17: a question gets the assistant's answer as a chat bubble. */
    @Test
    fun questionGetsAssistantAnswer() {
        open()
        send("How many calories are in a banana?")

        val answer = holder<AssistantMessageIncomingViewHolder>()
        // The answer bubble must name the food and give calories in kcal.
        assertTrue(texts(answer.itemView).toString(), texts(answer.itemView).any { it.contains("Banana") && it.contains("kcal") })
    }

    /** Job 17a: a question with two answers shows both bubbles together, in order; the next message keeps them. */
    @Test
    fun twoAnswersShowTogetherAndStay() {
        open()
        send("How much protein is in salmon and broccoli?")
        // Keeps the text before the first colon of each answer, so "Salmon: ..." gives "Salmon".
        val answered = { answers().map { it.substringBefore(':') } }
        // Both answers must be present and in this order before the next message is sent.
        await("both answers") { answered().takeIf { it == listOf("Salmon", "Broccoli") } }
        send("an apple")
        // Waits until the new serving card is the last item, so it came after both answers.
        await("the next card") { messages().lastOrNull() as? ChatTypes.Incoming.Serving }

        // The earlier answers are still in the list after the new card.
        assertEquals(listOf("Salmon", "Broccoli"), answered())
    }

    /** Job 18: past the free daily meal records, Confirm shows the offer card; its button opens the paywall. */
    @Test
    fun mealLimitOfferOpensPaywall() {
        open()
        // A count of zero leaves no free meal records, so Confirm shows the offer.
        LimitsPreferences(app).freeMealRecordCount = 0
        servingCard("an apple for lunch").binding.btContinue.performClick()
        holder<CheckOfferIncomingViewHolder>().binding.btContinue.performClick()

        visible(PaymentShortFragment::class.java)
        // Confirm past the limit saves nothing.
        assertEquals(emptyList<Any>(), savedMeals())
    }

    /** Job 19: a suggestion chip puts its text into the chat bar. */
    @Test
    fun suggestionChipFillsChatBar() {
        // Runs before launch, so the chips are shown from the start.
        open { MySharedPreferences(app).showAssistantSuggestions = true }
        // Waits until the chip list is shown and has at least one chip laid out.
        val chips = await("suggestion chips") { view<RecyclerView>(R.id.rvAssistantSuggestions).takeIf { it.isShown && it.childCount > 0 } }
        val chip = chips.getChildAt(0)
        // The chip's subtitle is the text expected in the bar.
        val text = chip.findViewById<TextView>(R.id.tvSubtitle).text.toString()
        chip.performClick()

        assertEquals(text, view<EditText>(R.id.etChat).text.toString())
    }

    /** Job 19a: each chip's prompt, sent, gets the stand-in's answer built from its foods and their kcal. */
    @Test
    fun suggestionChipsGetAnswers() {
        open { MySharedPreferences(app).showAssistantSuggestions = true }
        // For each of four chips: click it, send what it put in the bar, and wait for its answer
        // before the next chip.
        for (i in 0 until 4) {
            val chips = await("suggestion chips") { view<RecyclerView>(R.id.rvAssistantSuggestions).takeIf { it.isShown } }
            // Scrolling makes chip i laid out, so its holder can be found.
            chips.scrollToPosition(i)
            await("chip $i") { chips.findViewHolderForAdapterPosition(i) }.itemView.performClick()
            send()
            // answers().getOrNull(i) is non-null only once the i-th answer is in, which paces the
            // loop one answer per prompt.
            await("answer ${i + 1}") { answers().getOrNull(i) }
        }
        val answered = answers()
        // Exactly four answers, each with kcal and one of the two foods.
        assertTrue(answered.toString(), answered.size == 4 && answered.all { "kcal" in it && ("Salmon" in it || "Chicken breast" in it) })
    }

    /** Job 20: the first visit of a day recaps yesterday's meals; "Recommend" gets the day's advice. */
    @Test
    fun dailyRecapAndRecommendation() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
        // No intro message is stored, so this launch is the day's first visit and brings the
        // recap.
        open(usedToday = false) {
            // One dinner of 412 kcal salmon, dated a day back.
            TodayTab.stored { MealDetailsRepositoryLocal(getMealDetailsDao()).insertMeal(TodayTab.meal(MealType.DINNER, "Salmon" to 412.0).copy(createdAt = yesterday)) }
        }
        val recap = holder<YesterdayMealsViewHolder>()
        assertTrue(texts(recap.itemView).toString(), texts(recap.itemView).any { it.contains("Salmon") })
        // The Recommend button on the recommendation card.
        holder<RecommendationViewHolder>().itemView.findViewById<View>(R.id.btRecommend).performClick()

        // Waits for the latest incoming text item of the Recommendation type.
        val advice = await("recommendation text") { messages().filterIsInstance<ChatTypes.Incoming.TextMessage>().lastOrNull { it.textMessageType == IncomingTextMessageType.Recommendation }?.message as? ChatTextMessage.Message }
        // The one stored food must be counted as one recognised item.
        assertTrue(advice.message, advice.message.startsWith("Yesterday you logged 1 recognised item"))
    }

    /** Job 21: from the second day, recent foods of the current meal show; tapping one gives its serving card. */
    @Test
    fun recentFoodBecomesServingCard() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
        open {
            // A first open dated yesterday makes today the second day.
            MySharedPreferences(app).firstOpenTime = yesterday
            // The meal takes the type for the current time, so it falls under the current meal's
            // recent foods.
            val type = ChatMealExtensions.getCurrentMealByTime()
            TodayTab.stored { MealDetailsRepositoryLocal(getMealDetailsDao()).insertMeal(TodayTab.meal(type, "Porridge" to 300.0).copy(createdAt = yesterday)) }
        }
        val suggestions = holder<FoodSuggestionsViewHolder>()
        // Child 0 of the pager is its inner RecyclerView; the holder at the pager's current item
        // is the page on screen.
        val page = await("recent foods") { (suggestions.binding.pagerMeals.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(suggestions.binding.pagerMeals.currentItem) }
        val food = await("Porridge row") { texts(page.itemView).takeIf { "Porridge" in it } }
        assertTrue(food.isNotEmpty())
        // The page is either a RecyclerView itself or holds one with the id rvFood.
        val rows = (page.itemView as? RecyclerView) ?: page.itemView.findViewById<RecyclerView>(R.id.rvFood)
        // Clicks the first row that shows "Porridge".
        holders(rows).first { "Porridge" in texts(it.itemView) }.itemView.performClick()

        assertEquals(listOf("Porridge"), foodsOn(holder()))
    }

    /** Job 22: a recorded meal's "open details" opens that meal's details screen. */
    @Test
    fun recordedMealOpensDetails() {
        open()
        // The text names the meal, and the test expects the recorded card right after Confirm,
        // with no meal-type step.
        servingCard("an apple for lunch").binding.btContinue.performClick()
        holder<RecordedMealIncomingViewHolder>().binding.tvOpenDetails.performClick()

        val details = visible(MealDetailsFragment::class.java)
        // The fragment's KEY_MEAL_ID argument must be the id of the one saved meal.
        assertEquals(savedMeals().single().id, details.requireArguments().getString("KEY_MEAL_ID"))
    }

    /** Job 23: the chat's progress bar shows the part of the daily goal still left. */
    @Test
    fun progressBarShowsCaloriesLeft() {
        // 500 kcal of breakfast stored for today before launch.
        open { TodayTab.stored { MealDetailsRepositoryLocal(getMealDetailsDao()).insertMeal(TodayTab.meal(MealType.BREAKFAST, "Oatmeal" to 500.0)) } }
        // The user's daily goal in base units.
        val goal = runBlocking { app.userDetailsRepository.getUserDetailsSync("acc_base_user_id")!!.dailyGoal.baseValue }
        // The active part of the chat's progress bar.
        val bar = view<View>(R.id.vProgress).findViewById<View>(R.id.vProgressActive)

        // The bar's width share must equal the part of the goal left, within 0.01: a goal of 2000
        // gives (2000 - 500) / 2000 = 0.75.
        await("calories-left bar") {
            (bar.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth.takeIf { Math.abs(it - (goal - 500) / goal) < 0.01 }
        }
    }

    /** Job 24: what was said in the chat is there again after the app is closed and opened. */
    @Test
    fun chatHistorySurvivesRelaunch() {
        open()
        servingCard("2 eggs and a slice of toast")
        // The activity runs through pause, stop and destroy before a new one is launched.
        started.pause().stop().destroy()
        started = AppJobs.launch()

        // A new activity has to rebuild the list from what was stored, so the user's bubble
        // returning shows the history was kept.
        holder<TextMessageOutgoingViewHolder> { "2 eggs and a slice of toast" in texts(it.itemView) }
        // The restored list starts with a date header.
        assertTrue(messages().first() is ChatTypes.Incoming.ChatDate)
    }
}
