package app.phone.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.common.AppHelpers
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The restore form's code step (AppHelpers.RestorePremiumForm). Its fields go through
 * RestoreStateUpdater (the code keeps six digits) and "Verify & restore" through VerifyCodeAction,
 * which hands the sent address and the code to the form's verifier once and shows its refusal.
 * The sender and verifier here are the test's own: the program's are refused by the billing
 * checks (RestoreByEmailCodeTest).
 */
@RunWith(RobolectricTestRunner::class)
class RestoreCodeFormTest {
    @Test
    fun theCodeStepVerifiesSixDigitsOnceAndShowsTheRefusal() {
        Screen.startClean()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sent = mutableListOf<String>()
        val verified = mutableListOf<Pair<String, String>>()
        activity.setContent {
            AppHelpers.RestorePremiumForm(
                onSendCode = { sent += it },
                onVerify = { email, code -> verified += email to code; error("That code has expired.") },
                onCancel = {},
            )
        }
        Screen.settle(300)

        fun node(tag: String): SemanticsNode =
            Screen.semanticNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun type(tag: String, text: String) = node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        fun click(tag: String) = node(tag).config[SemanticsActions.OnClick].action!!.invoke()

        type("restore_email", "viewer@example.com")
        Screen.settle(200)
        click("restore_send")
        Screen.settle(300)
        assertEquals(listOf("viewer@example.com"), sent)

        type("restore_code", "12 34-5678")
        Screen.settle(200)
        assertEquals(AnnotatedString("123456"), node("restore_code").config[SemanticsProperties.EditableText])
        click("restore_verify")
        click("restore_verify")
        Screen.settle(300)

        assertEquals(listOf("viewer@example.com" to "123456"), verified)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "That code has expired." in texts)
        assertTrue(texts.toString(), "Verify & restore" in texts)
    }
}
