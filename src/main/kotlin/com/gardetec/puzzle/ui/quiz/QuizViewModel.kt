/*
 * Runs an arithmetic quiz screen and decides when to ask the view for an ad. getQuiz builds a
 * question and its answer, and answer records the reply and then runs checkAd. checkAd counts
 * answers in adCount and compares the count against a random threshold, which depends on whether
 * the profile has an id and on its answers total. When the threshold is reached, adCount is reset
 * and StartAd is emitted; otherwise DefaultState follows after 1.5 s. answerCount collects correct
 * answers until levelUp or addAnswer hands it to mainInteractor.updateAnswer and clears it.
 */
package com.gardetec.puzzle.ui.quiz

import androidx.lifecycle.viewModelScope
import com.gardetec.puzzle.domain.LocalStorageSource
import com.gardetec.puzzle.domain.interactors.MainInteractor
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.shared.viewstate.ViewState
import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.cleversolutions.ads.MediationManager
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class QuizViewModel @Inject constructor(
    val localStorageSource: LocalStorageSource,
    private val  mainInteractor: MainInteractor,
    val router: Router
) : ViewStateViewModel() {

    /**
     * Empty marker classes, sent inside ViewState.Custom so the view can tell the events apart by
     * type.
     */
    class StartCASAd
    class StartAd
    class DefaultState

    private var firstItem = 0
    private var secondItem = 0
    var solving = 0

    private var adCount = 0
    private var nativeCount = 0
    private var adCountGlobal = 0

    var hasAnswered = false
    private var  isClickBack = false

    private var answerCount = 0

    var question = ""
    var solvingText = ""

    fun getQuiz() {
        // Each operand is a whole number from 1 to 12, so "+" gives 2..24, "-" gives -11..11 and
        // "*" gives 1..144.
        firstItem = (1..12).shuffled().random()
        secondItem = (1..12).shuffled().random()
        val operation = arrayListOf("+", "-", "*").shuffled().random()
        if (operation == "+") {
            solving = firstItem + secondItem
            question = "$firstItem + $secondItem = ?"
            solvingText = "$firstItem + $secondItem = $solving"
        } else if (operation == "-") {
            // The result can be negative, for example 3 - 9 = -6.
            solving = firstItem - secondItem
            question = "$firstItem - $secondItem = ?"
            solvingText = "$firstItem - $secondItem = $solving"
        } else {
            solving = firstItem * secondItem
            question = "$firstItem * $secondItem = ?"
            solvingText = "$firstItem * $secondItem = $solving"
        }
    }

    /**
     * After 500 ms the manager object itself is sent to the view as the custom state.
     */
    fun showCas(manager: MediationManager) {
        executeLong{
            delay(500)
            notifyView(ViewState.Custom(manager))
        }
    }

    fun casError() {
        executeLong {
            delay(400)
            viewModelScope.launch {
                notifyView(ViewState.Custom(StartAd()))
            }
        }
    }

    fun answer(isTrue: Boolean) {
        hasAnswered = true
        if (isTrue){
            answerCount++
            SingleData.profileStore.answers += 1
            // The total is copied to local storage only when the profile has an empty id.
            if (SingleData.profileStore.id.isEmpty()){
                localStorageSource.answers = SingleData.profileStore.answers
            }
        }
        checkAd()
    }

    private fun checkAd() {
        executeLong {
            adCount++
            if (SingleData.profileStore.id.isEmpty()){
                // For a profile without an id, the in-memory total is reloaded from local storage,
                // which answer has just updated.
                SingleData.profileStore.answers = localStorageSource.answers
                defaultAd()
            } else{
                workAd()
            }
        }
    }

    private fun defaultAd() {
        executeLong {
            // A new threshold of 9 or 10 is drawn on each call, so at adCount 9 the ad starts only
            // when 9 is drawn.
            if (adCount >= (9..10).random()) {
                startAd()
            } else {
                getDefaultState()
            }
        }
    }

    private fun workAd() {
        executeLong {
            // The threshold tiers are: under 100 answers 5–7, under 1000 answers 4–6, otherwise
            // 3–4. For example, with 250 answers and adCount 5, the ad starts if 4 or 5 is drawn.
            if (SingleData.profileStore.answers < 100) {
                if (adCount >= (5..7).random()) {
                    startAd()
                } else {
                    getDefaultState()
                }
            } else if (SingleData.profileStore.answers < 1000) {
                if (adCount >= (4..6).random()) {
                    startAd()
                } else {
                    getDefaultState()
                }
            } else {
                if (adCount >= (3..4).random()) {
                    startAd()
                } else {
                    getDefaultState()
                }
            }
        }
    }

    private fun getDefaultState(): Job {
        return viewModelScope.launch {
            delay(1500)
            viewModelScope.launch {
                notifyView(ViewState.Custom(DefaultState()))
            }
        }
    }

    fun levelUp() {
        executeLong {
            mainInteractor.updateAnswer(answerCount, 0.0)
            answerCount = 0
        }
    }

    private fun startAd() {
        // Resetting here makes the count start again after every ad.
        adCount = 0
        notifyViewSuspend(ViewState.Custom(StartAd()))
    }

    /**
     * Sends the ecpm value along with the collected count; levelUp sends 0.0 instead.
     */
    fun addAnswer(ecpm: Double) {
        executeLong {
            mainInteractor.updateAnswer(answerCount, ecpm)
            answerCount = 0
            notifyView(ViewState.Custom(DefaultState()))
        }
    }

    fun refUser() {
        executeLong {
            // The !! throws a NullPointerException if checkProfile returns null; an empty-string
            // custom state then tells the view that the profile was refreshed.
            SingleData.profileStore = mainInteractor.checkProfile()!!
            notifyView(ViewState.Custom(""))
        }
    }

}
