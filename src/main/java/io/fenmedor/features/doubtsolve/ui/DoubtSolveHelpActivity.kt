/*
 * Shows a help screen with a good and a bad example image loaded from drawables, and a back button
 * that leaves it. onCreate calls changeStatusBarColor first, then sets the content view, then
 * wires the views.
 */
package io.fenmedor.features.doubtsolve.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.databinding.FragmentDoubtSolveHelpBinding

class DoubtSolveHelpActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; initViews runs after that, so
     * it reads the same binding.
     */
    private val binding: FragmentDoubtSolveHelpBinding by lazy {
        FragmentDoubtSolveHelpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.helpGoodExampleImageView.loadImage(R.drawable.help_good_example)
        binding.helpBadExampleImageView.loadImage(R.drawable.help_bad_example)

        // Goes through onBackPressed, so the button closes the screen the same way the system back
        // action does.
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
    }
}
