package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.DiscipleDetailsActivity;
import com.belnelin.ddtb.http.request.BindInviteRequest;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.landario.common_dealer.http.BaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The disciples page (DiscipleDetailsActivity's first tab) against the server stand-in: a friend
 * who logs in having copied the master's invite code is the master's disciple; the app's own
 * INVITER (100000, no such user) and unknown codes bind nobody.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TotalDiscipleFragmentTest {
    private StandIn standIn;
    private int master;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        master = standIn.login("13800000031", 0).userId;
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    private static BaseResult bind(String code) throws InterruptedException {
        return StandIn.send(new BindInviteRequest(code, "", "", "", "", "", "0", "首页"), BaseResult.class);
    }

    @Test
    public void anInvitedFriendIsListedAsADisciple() throws Exception {
        // the friend copied the master's invite code, then logs in on the login screen
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "dkrl-" + master));
        standIn.loginOnScreen(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000032", true);
        standIn.login("13800000031", 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscipleDetailsActivity.class).putExtra("key_discple_details", 0);
        DiscipleDetailsActivity activity = Robolectric.buildActivity(DiscipleDetailsActivity.class, intent).setup().get();
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            list = f instanceof TotalDiscipleFragment ? f.getView().findViewById(R.id.rv) : list;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        // three heading rows, the disciple, the end row
        StandIn.waitFor(() -> adapter.getItemCount() == 5);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(row, 3);
        assertTrue(StandIn.texts(row.itemView), StandIn.texts(row.itemView).contains("用户0032|"));
    }

    @Test
    public void onlyAnExistingMasterIsBound() throws Exception {
        // logged in with the manifest's INVITER, then an unknown code: still free to bind
        standIn.login("13800000033", 100000);
        BaseResult unknown = bind("999999");
        assertEquals("邀请码无效", unknown.msg);

        assertTrue(bind(String.valueOf(master)).isSuccess());
        assertEquals("已绑定师傅", bind(String.valueOf(master)).msg);
    }
}
