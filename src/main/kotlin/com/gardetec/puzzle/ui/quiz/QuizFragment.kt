package com.gardetec.puzzle.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gardetec.puzzle.App
import com.gardetec.puzzle.R
import com.gardetec.puzzle.databinding.FragmentQuizBinding
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.shared.viewstate.SingleViewStateFragment
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SingleViewStateFragment::class)
class QuizFragment : Hilt_QuizFragment<QuizViewModel>(R.layout.fragment_quiz) {
    companion object {
        fun newInstance() = QuizFragment()
        const val TAG = "QuizFragment"
        // Waits for an ad in one ad cycle, each 400 or 500 ms apart, before the quiz goes on
        // without it.
        const val AD_WAITS = 10
    }

    private var adWaits = 0

    override val viewModel: QuizViewModel by viewModels()

    private val binding: FragmentQuizBinding by viewBinding(createMethod = CreateMethod.BIND)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCASNative()

    }

    /**
     * Dispatches on the runtime type of the emitted object. Any String only refreshes the level
     * display, and a MediationManager means an interstitial show is pending.
     */
    override fun onCustomViewStateChanged(obj: Any) {
        when (obj) {
            is String-> {
                initProgress()
            }
            is QuizViewModel.StartAd-> {
                initInterAd()
            }
            is QuizViewModel.DefaultState->{
                getDefaultState()
            }
            is MediationManager->{
                restartCasAd(obj)
            }
        }
    }

    /**
     * Without a global ad manager the view model is told of the error instead of showing an ad,
     * up to AD_WAITS times; then the next question comes without the ad.
     */
    private fun initInterAd() {
        val manager = App.adManager
        if (manager==null){
            if (++adWaits < AD_WAITS) viewModel.casError() else getDefaultState()
        } else {
            startInterCAS()
        }
    }

    private fun initView() {

        binding.run {

            getDefaultState()

            variant1.setOnClickListener {
                buttonClick(variant1.text.toString())
            }
            variant2.setOnClickListener {
                buttonClick(variant2.text.toString())
            }
        }


    }

    private fun getDefaultState() {
        adWaits = 0
        val rate = if (SingleData.profileStore.rate == 0) 20 else SingleData.profileStore.rate

        binding.run {
            // Profiles without an id take their answer count from local storage
            if (SingleData.profileStore.id=="")SingleData.profileStore.answers = viewModel.localStorageSource.answers
            lvl.text = getString(R.string.level).format(SingleData.profileStore.answers / rate)
            // This call must come before reading solving and question, because the buttons and
            // question text are filled from them.
            viewModel.getQuiz()

            // The correct answer goes on a randomly chosen button, and the other button gets a
            // different random value from 0 to 30.
            if ((0..1).shuffled().random() == 0){

                variant1.text = viewModel.solving.toString()
                variant2.text = (0..30).minus(viewModel.solving).shuffled().random().toString()
            }else{
                variant1.text = (0..30).minus(viewModel.solving).shuffled().random().toString()
                variant2.text = viewModel.solving.toString()
            }
            quiz.text = viewModel.question
            tackContainer.setBackgroundResource(R.drawable.place)
            binding.error.visibility = View.GONE
            binding.statusLoader.visibility = View.INVISIBLE
            binding.variant1.isClickable = true
            binding.variant2.isClickable = true
            binding.variant1.visibility = View.VISIBLE
            binding.variant2.visibility = View.VISIBLE
            initProgress()

            // initProgress has just set the bar, so progress is 0 exactly when the answer count is
            // a whole multiple of rate (for example 40 with rate 20). Once a question has been
            // answered, that triggers a level-up.
            if (viewModel.hasAnswered && binding.progressLevel.progress==0){
                viewModel.levelUp()
            }
        }
    }


    /**
     * Converts the answer count into a level number and the progress within that level. A stored
     * rate of 0 falls back to 20 so the divisions never divide by zero. With 45 answers and rate
     * 20 the level is 2 and the bar shows 5 of 20.
     */
    private fun initProgress() {
        binding.run {
            val rate =
                if (SingleData.profileStore.rate == 0) 20 else SingleData.profileStore.rate
            progressLevel.max = rate
            lvl.text = getString(R.string.level).format(SingleData.profileStore.answers / rate)
            progressLevel.progress =
                if (SingleData.profileStore.answers < rate)SingleData.profileStore.answers else SingleData.profileStore.answers % rate

        }


    }

    private fun buttonClick(answer: String) {
        // The answer is checked by comparing the button text with solving as strings.
        val isTrue = viewModel.solving.toString() == answer
        binding.run {
            // Both buttons stop taking clicks until the next question, so one question cannot be
            // answered twice.
            variant1.isClickable = false
            variant2.isClickable = false
            quiz.text = viewModel.solvingText
        }
        getStatus(isTrue = isTrue)
        viewModel.answer(isTrue)
    }

    private fun getStatus(isTrue: Boolean) {


        if (isTrue) {
            showWin()
        } else {
            showLose()

        }
    }

    private fun showWin() {
        binding.run {

            statusLoader.visibility = View.VISIBLE
            tackContainer.setBackgroundResource(R.drawable.placewin)
        }
    }

    private fun showLose() {
        binding.run {
            statusLoader.visibility = View.VISIBLE
            tackContainer.setBackgroundResource(R.drawable.placelose)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.refUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The native and banner views are destroyed together with the fragment's view.
        binding.nativeCas.destroy()
        binding.bannerCas.destroy()
    }

    override fun onErrorViewStateChanged(error: Throwable) {
        binding.run {
            binding.error.visibility = View.VISIBLE
            variant1.visibility = View.GONE
            variant2.visibility = View.GONE
        }
    }

    private fun startInterCAS(){
        CAS.settings.loadingMode = 1
        val adManager = App.adManager
        if (adManager != null) {
                // Loading starts before the manager is handed to the view model, which may later
                // hand it back for display.
                adManager.loadInterstitial()
                viewModel.showCas(adManager)
                // This also reloads the banner, because initCASNative always ends by calling
                // initCASBanner.
                initCASNative()
        } else {
            viewModel.casError()
        }

    }

    private fun restartCasAd(manager: MediationManager) {
        // If the interstitial is not ready, the manager goes back to the view model to try again,
        // up to AD_WAITS times; then the next question comes without the ad.
        if (manager.isInterstitialReady) {
                manager.showInterstitial(requireActivity(), object :
                    AdCallback {
                    private var shown = false

                    override fun onShown(adStatusHandler: AdStatusHandler) {
                        // A shown ad passes its cpm to addAnswer, which brings the next question.
                        // An ad that fails or closes unseen brings it here; clicked and completed
                        // callbacks are ignored.
                        shown = true
                        viewModel.addAnswer(adStatusHandler.cpm)
                    }

                    override fun onShowFailed(message: String) {
                        getDefaultState()
                    }

                    override fun onClosed() {
                        if (!shown) getDefaultState()
                    }

                    override fun onClicked() {}

                    override fun onComplete() {}
                })

        } else if (++adWaits < AD_WAITS) {
            viewModel.showCas(manager)
        } else {
            getDefaultState()
        }
    }


    /**
     * Both the native and banner views accept whatever App.adManager holds, including null.
     */
    private fun initCASNative() {
        val manager = App.adManager

        binding.nativeCas.apply {
            visibility = View.VISIBLE
            setManager(manager)
            setSize(AdSize.MEDIUM_RECTANGLE)
            setAdListener(object : AdViewListener {
                override fun onAdViewLoaded(casBannerView: CASBannerView) {

                }

                override fun onAdViewPresented(
                    casBannerView: CASBannerView,
                    adStatusHandler: AdStatusHandler
                ) {

                }

                override fun onAdViewFailed(
                    casBannerView: CASBannerView,
                    adError: AdError
                ) {

                }

                override fun onAdViewClicked(casBannerView: CASBannerView) {

                }
            })
            loadNextAd()
        }
        initCASBanner()

    }

    private fun initCASBanner() {
        val manager = App.adManager

        binding.bannerCas.apply {
            visibility = View.VISIBLE
            binding.bannerCas.setManager(manager)
            setSize(AdSize.getAdaptiveBannerInScreen(requireContext()))
            setAdListener(object : AdViewListener {
                override fun onAdViewLoaded(casBannerView: CASBannerView) {

                }

                override fun onAdViewPresented(
                    casBannerView: CASBannerView,
                    adStatusHandler: AdStatusHandler
                ) {

                }

                override fun onAdViewFailed(
                    casBannerView: CASBannerView,
                    adError: AdError
                ) {

                }

                override fun onAdViewClicked(casBannerView: CASBannerView) {

                }

            })
            loadNextAd()
        }
    }
}
