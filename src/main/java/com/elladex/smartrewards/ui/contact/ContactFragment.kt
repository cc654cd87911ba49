/*
 * Builds a contact screen whose tab strip is tied to a one-page pager, then asks the server
 * whether an app update is needed. onCreateView inflates the layout, checks that its required
 * children exist and links the tab strip to the pager. onViewCreated then gives the pager its
 * adapter, adjusts tab margins and titles, and starts the version request. ContactViewModel posts
 * the version result to LiveData, which this fragment observes to decide whether to show
 * UpdateVersionFragment, using the MyApplication.isCheckUpdate flag.
 */
package com.elladex.smartrewards.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.FragmentContactBinding
import com.elladex.smartrewards.ui.adapter.ContactAdapter
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.PreferenceManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactFragment : Fragment() {
    private val viewModel: ContactViewModel by viewModel()
    /**
     * Created lazily on first read, which happens inside the version observer.
     */
    private val preferenceHelper: IPreferenceHelper by lazy { PreferenceManager(activity?.applicationContext) }

    /**
     * Tab titles indexed by tab position; filled in onViewCreated before the title loop reads
     * them.
     */
    private lateinit var otherStrings: Array<String>
    private var _binding: FragmentContactBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        val linearButtonRow = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.linearButtonRow)
        val tabPager = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabPager)
        val tvHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeader)
        val tvSubHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubHeader)
        val vpContact = ViewBindings.findChildViewById<ViewPager>(view, R.id.vpContact)
        // All five children are checked, though only tabPager and vpContact go into the binding;
        // the exception names the first missing one in the order of the when below.
        if (linearButtonRow == null || tabPager == null || tvHeader == null || tvSubHeader == null || vpContact == null) {
            val missingId: String = view.resources.getResourceName(
                when {
                    linearButtonRow == null -> R.id.linearButtonRow
                    tabPager == null -> R.id.tabPager
                    tvHeader == null -> R.id.tvHeader
                    tvSubHeader == null -> R.id.tvSubHeader
                    else -> R.id.vpContact
                }
            )
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
        _binding = FragmentContactBinding(view as LinearLayout, tabPager, vpContact)
        val root = _binding!!.root
        // Linking before vpContact has an adapter means the tabs are built from the pager's
        // adapter once onViewCreated assigns it.
        _binding!!.tabPager.setupWithViewPager(_binding!!.vpContact)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        otherStrings =
            arrayOf(
                getString(R.string.contact_text_location1),
            )
        val adapter = ContactAdapter(childFragmentManager)
        val contactPagerItem = ContactPagerItem()
        val title = getString(R.string.contact_text_location1)
        // One page and one title are added at matching indexes, so the fragment and title lists
        // stay the same length.
        adapter.mFragmentList.add(contactPagerItem)
        adapter.mFragmentTitleList.add(title)

        // Setting the adapter after filling its lists lets the linked TabLayout create one tab per
        // page, which the loops below rely on.
        _binding!!.vpContact.adapter = adapter

        _binding!!.let { binding ->
            val tabsCount: Int = binding.tabPager.tabCount
            for (i in 0 until tabsCount) {
                // The TabLayout's first child is taken as the container of tab views, so child i
                // is the view of tab i; each gets a 50-pixel right margin.
                val root = binding.tabPager.getChildAt(0) as ViewGroup
                val tabChild: View = root.getChildAt(i)
                val layoutParams = tabChild.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 50, 0)
                tabChild.requestLayout()
            }
            var position = 0
            // Tab titles run from position up to and including the page count of a new, empty adapter
            val tabAdapter = ContactAdapter(childFragmentManager)
            // With position 0 and a list size of 0 the range is 0..0, one pass that names tab 0
            // from otherStrings[0]; each i needs both a tab and a string, or the !! or the array
            // index throws.
            for (i in position..position + tabAdapter.mFragmentList.size) {
                binding.tabPager.getTabAt(i)!!.text = otherStrings[i]
            }
        }
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime; the observer is
        // added before the request so the result is received.
        viewModel.updateVersion.observe(viewLifecycleOwner,
            { it ->

                if (it.resultCode == "20000") {
                    if (it.resultData.vc.isUpdate) {
                        val check = preferenceHelper.versionApp
                        // The dialog is only a candidate when the server marks isUpdate and the
                        // stored app version is below the server's v.
                        if (check < it.resultData.vc.v) {
                            // Setting the flag before showing makes later results skip the dialog
                            // while the flag stays true.
                            if (!MyApplication.isCheckUpdate) {
                                MyApplication.isCheckUpdate = true
                                val bottomSheetFragment =
                                    UpdateVersionFragment(it.resultData)
                                bottomSheetFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "UpdateVersionFragment"
                                )
                                // Set after show so the bottom sheet cannot be dismissed by back
                                // press or an outside touch.
                                bottomSheetFragment.isCancelable = false
                            }

                        }
                    }
                }
            })
        // The response arrives asynchronously through updateVersion, not as a return value.
        viewModel.requestGetVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
