/*
 * Kotlin composables that Java UI code calls with its UiComposer; each function hands its
 * composable body to ui.emit. Callbacks typed to return Any? are wrapped in lambdas returning Unit
 * so material3 accepts them. Content slots are called back with the current composer and a changed
 * value of 0.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** material3 widgets SetupScreensKt has no adapter for, called from Java with the caller's composer. */
object UiWidgets {
    /** MaterialTheme following the saved mode, on a full-size surface inside the system bars. */
    @JvmStatic
    fun theme(ui: UiComposer, modes: StateFlow<ThemeMode>, content: (Any?, Any?) -> Any?) = ui.emit {
        // collectAsState subscribes during composition, so a saved theme change recomposes the
        // theme.
        val dark = when (modes.collectAsState().value) {
            ThemeMode.Dark -> true
            ThemeMode.Light -> false
            // System follows the device's dark setting, read again on each recomposition.
            ThemeMode.System -> isSystemInDarkTheme()
        }
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            Surface(Modifier.fillMaxSize()) {
                // safeDrawingPadding keeps content clear of system bars and cutouts while the
                // Surface colour still fills the whole screen.
                Box(Modifier.safeDrawingPadding()) { content(currentComposer, 0) }
            }
        }
    }

    /** A column of content: a scrolling screen body inside padding, or (padding null) a card's padded body. */
    @JvmStatic
    fun column(ui: UiComposer, padding: PaddingValues?, content: (Any?, Any?) -> Any?) = ui.emit {
        // Null padding means a card body: fill the width only, with a fixed 16dp inset.
        val modifier = if (padding == null) {
            Modifier.fillMaxWidth().padding(16.dp)
        } else {
            // Order matters here. The scaffold padding sits outside the scroll area so content
            // never slides under the bars, and the 24dp inset comes after verticalScroll so it
            // scrolls with the content.
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp)
        }
        // Spacing follows the same choice: 8dp between card items and 16dp between screen items.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(if (padding == null) 8.dp else 16.dp)) {
            content(currentComposer, 0)
        }
    }

    @JvmStatic
    fun button(ui: UiComposer, label: String, onClick: () -> Any?) = ui.emit {
        // Wraps onClick so its return value is dropped, since Button needs a Unit callback.
        Button(onClick = { onClick() }) { Text(label) }
    }

    @JvmStatic
    fun textButton(ui: UiComposer, label: String, onClick: () -> Any?) = ui.emit {
        TextButton(onClick = { onClick() }) { Text(label) }
    }

    /** An icon button showing a text glyph, announced by its description. */
    @JvmStatic
    fun iconButton(ui: UiComposer, glyph: String, description: String, onClick: () -> Any?) = ui.emit {
        // The description becomes the button's contentDescription, giving accessibility services a
        // name beside the glyph text.
        IconButton(onClick = { onClick() }, modifier = Modifier.semantics { contentDescription = description }) {
            Text(glyph)
        }
    }

    /** One radio choice: the whole row selects it. */
    @JvmStatic
    fun radioOption(ui: UiComposer, label: String, selected: Boolean, onClick: () -> Any?) = ui.emit {
        Row(
            Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = { onClick() }).padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onClick leaves the radio button non-interactive, so clicks reach the row
            // instead.
            RadioButton(selected = selected, onClick = null)
            Text(label, Modifier.padding(start = 12.dp))
        }
    }

    @JvmStatic
    fun textField(ui: UiComposer, value: String, label: String, onValueChange: (Any?) -> Any?) = ui.emit {
        // The field only shows value; the caller must store the text from onValueChange and pass
        // it back, or typing has no visible effect.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            label = { Text(label) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** A selectable row around content; the selected row is tinted. */
    @JvmStatic
    fun selectableRow(ui: UiComposer, selected: Boolean, onClick: () -> Any?, content: (Any?, Any?) -> Any?) = ui.emit {
        // Unselected rows use the surface colour, so only the selected row stands out.
        val tint = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        // background comes before padding, so the tint also covers the 8dp inset.
        Box(Modifier.fillMaxWidth().background(tint).selectable(selected, onClick = { onClick() }).padding(8.dp)) {
            content(currentComposer, 0)
        }
    }
}
