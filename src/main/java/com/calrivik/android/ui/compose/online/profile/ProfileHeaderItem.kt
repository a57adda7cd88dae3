/*
 * Draws the top of the profile list: a back icon beside a centred column that holds a greeting and
 * the user's full name. The class holds the context, one view state and the event sink. Its
 * composable invoke runs inside a lazy-list item and takes that item's scope, though it never uses
 * it. Tapping the icon sends OnlineProfileEvent.Back to the sink. The two texts only read Session
 * and state.fullName and send nothing.
 */
package com.calrivik.android.ui.compose.online.profile

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

class ProfileHeaderItem(
    private val context: Context,
    private val state: OnlineProfileViewState,
    private val onEvent: (OnlineProfileEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The two padding calls add up: the first gives 24dp at top and bottom and 40dp at the
        // end, and the second adds 16dp on each side. The end inset is therefore 56dp and the
        // start inset 16dp. Because the background comes first, it is painted under all of that
        // padding.
        Row(
            modifier = Modifier
                .background(colorResource(R.color.ultra_light_gray))
                .padding(top = 24.dp, end = 40.dp, bottom = 24.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon's own contentDescription is null because the semantics block below gives
            // the spoken label and the button role; the tap reports Back through the sink instead
            // of navigating here.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .clickableWithoutRipple { onEvent(OnlineProfileEvent.Back) }
                    .semantics {
                        // The label comes from context.getString because the semantics lambda is
                        // not composable, so stringResource cannot be called inside it.
                        contentDescription = context.getString(R.string.cd_back)
                        role = Role.Button
                    },
                contentScale = ContentScale.Crop
            )
            // With fillMaxWidth the column takes the row width left over after the icon, so the
            // texts are centred in that space and not across the whole row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                // Hoş geldin text
                A101Text(
                    text = stringResource(
                        if (Session.isLoggedIn() && !Session.isNonMemberUser()) {
                            // Only a logged-in user who is not a non-member gets the plain
                            // greeting; anonymous visitors and non-member users both get the
                            // anonymous one.
                            R.string.hello_prefix
                        } else {
                            R.string.hello_prefix_anonymous
                        }
                    ),
                    modifier = Modifier.semantics {
                        // This repeats the Session test used for the visible text; change both
                        // together, or the spoken greeting will differ from the one on screen.
                        contentDescription = context.getString(
                            if (Session.isLoggedIn() && !Session.isNonMemberUser()) R.string.hello_prefix
                            else R.string.hello_prefix_anonymous
                        )
                        role = Role.Button
                    },
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 22.sp
                    )
                )

                // Kullanıcı adı
                A101Text(
                    text = state.fullName,
                    modifier = Modifier.semantics {
                        // The spoken label repeats state.fullName, so screen readers hear the same
                        // name that the row shows for this state.
                        contentDescription = state.fullName
                        role = Role.Button
                    },
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 25.sp
                    )
                )
            }
        }
    }
}
