/*
 * Checks how a user stored through SpUtils decides BaseApplication's login state. BaseApplication
 * is set as the Robolectric application so its instance and its storage exist, and Robolectric
 * gives each test fresh preferences.
 */
package com.landario.common_dealer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StoredUserTest {

    /**
     * Builds a user whose nickname is n followed by the id, so user(12) has the nickname n12.
     */
    private static UserEntity user(int userId) {
        UserEntity user = new UserEntity();
        user.userId = userId;
        user.nickName = "n" + userId;
        return user;
    }

    @Test
    public void noStoredUserIsLoggedOut() {
        assertFalse(BaseApplication.isLoggedIn());
        assertNull(SpUtils.getInstance().getUser());
        assertNull(BaseApplication.getInstance().getUserEntity());
    }

    @Test
    public void savedUserIsTheLoggedInUser() {
        SpUtils.getInstance().saveUser(user(12));
        assertTrue(BaseApplication.isLoggedIn());
        assertEquals(12, BaseApplication.getInstance().getUserEntity().userId);
        assertEquals("n12", SpUtils.getInstance().getUserInfo().nickName);
    }

    @Test
    public void userIdZeroIsStoredButLoggedOut() {
        // Saved through saveUserEntity with id 0, the record can still be read back, yet
        // isLoggedIn stays false, so being logged in depends on a non-zero id and not just on a
        // stored record.
        SpUtils.getInstance().saveUserEntity(user(0));
        assertFalse(BaseApplication.isLoggedIn());
        assertEquals(0, SpUtils.getInstance().getUserEntity().userId);
    }
}
