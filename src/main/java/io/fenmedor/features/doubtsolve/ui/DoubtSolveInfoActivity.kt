/*
 * Shows an info screen whose continue button and back icon both close it through onBackPressed.
 * The binding is inflated lazily, when setContentView first reads its root.
 */
package io.fenmedor.features.doubtsolve.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.databinding.ActivityDoubtSolveInfoBinding

class DoubtSolveInfoActivity : AppCompatActivity() {
    private val binding: ActivityDoubtSolveInfoBinding by lazy {
        ActivityDoubtSolveInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView here, unlike the help screen, which calls it before.
        changeStatusBarColor()

        binding.dsInfoContinueButton.setOnClickListener {
            onBackPressed()
        }

        binding.dsInfoBackIcon.setOnClickListener {
            onBackPressed()
        }
    }

}
