/*
 * Shows the player's level on the home screen and opens the quiz. The level is the answer count in
 * the shared profile store divided by the per-level rate. When the profile has no id, that count
 * is first refreshed from local storage.
 */
package com.gardetec.puzzle.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gardetec.puzzle.R
import com.gardetec.puzzle.databinding.FragmentHomeBinding
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.shared.viewstate.SingleViewStateFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SingleViewStateFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeViewModel>(R.layout.fragment_home) {
    override val viewModel: HomeViewModel by viewModels()
    private val binding by viewBinding<FragmentHomeBinding>(CreateMethod.BIND)

    companion object {

        const val TAG = "HomeFragment.TAG"

        fun newInstance() = HomeFragment()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Answers needed per level; 20 when no rate is set
        val levelCost =
            if (SingleData.profileStore.rate==0)20 else SingleData.profileStore.rate

        // When the profile id is empty, the answer count is replaced by the locally stored one.
        // This must run before the level text below reads it.
        if(SingleData.profileStore.id.isEmpty()){
            SingleData.profileStore.answers = viewModel.localStorageSource.answers
        }

        // Integer division drops partial levels: 45 answers with rate 0 (cost 20) gives level 2.
        // Replacing a zero rate with 20 keeps this from dividing by zero.
        binding.lvlv.text = getString(R.string.level).format(
            SingleData.profileStore.answers/levelCost
        )

        // Each tap opens the quiz screen through the view model's router.
        binding.start.setOnClickListener {
            viewModel.router.navigateTo(Screens.Main.Quiz())
        }
    }

}
