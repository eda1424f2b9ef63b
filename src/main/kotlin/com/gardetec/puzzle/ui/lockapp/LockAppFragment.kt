/*
 * Shows a lock screen that reuses the force-update layout with its own title and description. Once
 * the view exists, initView swaps in these texts and hides both buttons, so the screen offers no
 * action to the user.
 */
package com.gardetec.puzzle.ui.lockapp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gardetec.puzzle.R
import com.gardetec.puzzle.databinding.FragmentForceUpdateBinding
import com.gardetec.puzzle.ui.shared.viewstate.SingleViewStateFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SingleViewStateFragment::class)
class LockAppFragment : Hilt_LockAppFragment<LockAppViewModel>(R.layout.fragment_force_update) {
    override val viewModel: LockAppViewModel by viewModels()
    private val binding by viewBinding<FragmentForceUpdateBinding>(CreateMethod.BIND)

    companion object {
        const val TAG = "LockAppFragment.TAG"

        fun newInstance() = LockAppFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is only usable after the view is created, so setup runs here rather than
        // earlier.
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.textTitle.text = getString(R.string.no_work_app)
        binding.textDescription.text = getString(R.string.no_work_app_description)
        // Hiding both buttons removes the skip and update actions that the shared layout would
        // otherwise show.
        binding.btnSkip.visibility = View.GONE
        binding.btnStartUpdate.visibility = View.GONE
    }
}
