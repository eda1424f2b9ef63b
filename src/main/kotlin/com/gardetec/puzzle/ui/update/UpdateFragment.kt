/*
 * Shows a screen asking the user to update the app. It fills the title and description from string
 * resources. The update button opens the app's store page, and the skip button moves to the home
 * screen through the view model's router. It reacts to no view states, so the base class's hooks
 * stay empty. Screens.Main.Update creates it through newInstance.
 */
package com.gardetec.puzzle.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gardetec.puzzle.BuildConfig
import com.gardetec.puzzle.R
import com.gardetec.puzzle.databinding.FragmentForceUpdateBinding
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.shared.viewstate.SingleViewStateFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_UpdateFragment as a subclass of SingleViewStateFragment, so the view model
 * type and the layout id reach the base class through it.
 */
@AndroidEntryPoint(SingleViewStateFragment::class)
class UpdateFragment : Hilt_UpdateFragment<UpdateViewModel>(R.layout.fragment_force_update) {
    override val viewModel: UpdateViewModel by viewModels()
    /**
     * BIND attaches to the view already inflated from the layout given to the constructor, so
     * binding can only be used while that view exists.
     */
    private val binding by viewBinding<FragmentForceUpdateBinding>(CreateMethod.BIND)

    companion object {
        fun newInstance() = UpdateFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.textTitle.text = getString(R.string.force_update_title)
        binding.textDescription.text = getString(R.string.force_update_description)
        // Opens this app's page in the store app.
        binding.btnStartUpdate.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
            )
        }
        // Skipping the update goes on to the home screen.
        binding.btnSkip.setOnClickListener {
            viewModel.router.navigateTo(Screens.Main.Home())
        }
    }
}
