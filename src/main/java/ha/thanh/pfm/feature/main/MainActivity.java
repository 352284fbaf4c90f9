/*
 * Wires the pager and the bottom navigation in both directions: a selected menu item moves the
 * pager through MainTab.of, and a page change checks the matching menu item. The tab component is
 * built in injectDependencies and returned by getComponent. The activity registers on the event
 * bus in setupListeners and unregisters in onDestroy.
 */
package ha.thanh.pfm.feature.main;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import app.base.BaseActivity;
import app.budget.setting.BudgetModule;
import app.main.MainComponent;
import app.main.PageNavEvent;
import app.main.TabPagerAdapter;
import ha.thanh.pfm.R;
import ha.thanh.pfm.di.component.HasComponent;
import ha.thanh.pfm.feature.input.InputActivity;
import home.HomeModule;
import store.RecentMonthsModule;

import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: the five tabs in a pager under a bottom navigation, and the button that adds a
 * record. It hosts the tabs' component; a PageNavEvent on the event bus switches tabs. The extra
 * "index" picks the first tab shown.
 */
public final class MainActivity extends BaseActivity implements HasComponent<MainComponent> {
    public MainComponent mainComponent;
    public ViewPager pager;
    public BottomNavigationView navigation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void injectDependencies() {
        // getComponent returns null until this has run.
        mainComponent = new MainComponent(new HomeModule(), new RecentMonthsModule(), new BudgetModule(), getAppComponent());
    }

    @Override
    public MainComponent getComponent() {
        return mainComponent;
    }

    @Override
    public void initViews() {
        pager = findViewById(R.id.pager);
        // The limit equals the number of tabs, so every tab's page is kept alive rather than
        // destroyed when the user moves away from it.
        pager.setOffscreenPageLimit(MainTab.values().length);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(MainTab.values())));
        navigation = findViewById(R.id.navigation);
    }

    @Override
    public void setupListeners() {
        navigation.setOnItemSelectedListener(item -> {
            showTab(MainTab.of(item.getItemId()));
            return true;
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page positions index MainTab.values(), and the adapter was built from the same
                // array, so pages and tabs stay in the same order.
                navigation.getMenu().findItem(MainTab.values()[position].navId).setChecked(true);
            }
        });
        findViewById(R.id.btnAdd).setOnClickListener(view -> startActivity(new Intent(this, InputActivity.class)));
        getEventBus().register(this);
        // A missing extra shows the first tab. An index outside MainTab.values() throws
        // ArrayIndexOutOfBoundsException.
        showTab(MainTab.values()[getIntent().getIntExtra("index", 0)]);
    }

    @Override
    protected void onDestroy() {
        getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onPageNav(PageNavEvent event) {
        showTab(MainTab.of(event.id));
    }

    public void showTab(MainTab tab) {
        // The tab's ordinal is its page position. Passing false jumps to the page without a scroll
        // animation, and onPageSelected then checks the menu item.
        pager.setCurrentItem(tab.ordinal(), false);
    }
}
