/*
 * Shows a static doubt-solve info screen from a view-binding layout. Both the continue button and
 * the back icon leave it through the normal back handling, so it keeps no state and returns no
 * result.
 */
package io.fenmedor.features.doubtsolve.payments.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.databinding.ActivityDoubtSolveInfoBinding

class DoubtSolveInfoActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityDoubtSolveInfoBinding by lazy {
        ActivityDoubtSolveInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        binding.dsInfoContinueButton.setOnClickListener {
            onBackPressed()
        }
        binding.dsInfoBackIcon.setOnClickListener {
            onBackPressed()
        }
    }
}
