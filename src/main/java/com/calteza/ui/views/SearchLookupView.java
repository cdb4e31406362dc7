/*
 * Provides a search box inflated from view_search_lookup, with a clear button, a search icon and a
 * progress indicator, and acts as its own LifecycleOwner. The constructor wires edited text
 * through a debounced flow chain that ends in a SearchKeywordHandler bound to this view. That
 * chain is collected in a coroutine launched on the view's scope, and the constructor also
 * attaches click and focus listeners to the clear button and the text field. Callers supply
 * reactions through the action fields and drive the box with setSearchKeyword and setLoading.
 * Attaching and detaching move the lifecycle between RESUMED and CREATED.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.calteza.donersepeti.R;

import app.tasks.ConfigFlag;

import fe.a_2;
import fe.l_2;

import jobs.CoroutineKt;

import databinding.ProductOptionGroupBinding;

import app.coroutines.TextBindingAdapter;

import app.action.ColorTokens;

import flowops.MergedFlow;

import flows.BlockFlow;
import flows.CollectAction;
import flows.FlowDefaults;
import flows.TransformFlow;
import flows.ValueFlow;
import flows.WrappedFlow;

import widget.helpers.KeywordToStringMapper;
import widget.helpers.SearchKeywordHandler;
import widget.helpers.SearchLookupClickListener;

import listeners.FocusListener;

import context.EmptyContext;

import app.utils.AppUtils;

public final class SearchLookupView extends FrameLayout implements LifecycleOwner {
   public final ProductOptionGroupBinding binding;
   public l_2 focusChangeAction;
   public l_2 clearAction;
   public l_2 actionListener;
   public a_2 searchTextClickAction;
   /**
    * When true the clear button stays visible regardless of the text; setAlwaysDisplayClearButton,
    * setClearButton and setLoading all consult or apply it.
    */
   public boolean alwaysDisplayClearButton;
   /**
    * Defaults to 3 in the constructor; in this class only the getter and setter read or write it.
    */
   public int minKeywordLength;
   /**
    * Starts as the empty string and is overwritten by setSearchKeyword, so reading it before any
    * call returns "" rather than null.
    */
   public String keyword;
   public static final int DEFAULT_INDEX = 0;
   /**
    * Created on the first call to getLifecycle rather than when the field is declared.
    */
   private LifecycleRegistry lifecycleRegistry;

   public SearchLookupView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_search_lookup, this);
      // id tracks the view about to be looked up so the final throw names the first missing one,
      // for example R.id.search_progress when the progress bar is absent.
      int id = R.id.clear_search_button;
      AppButton clearButton = (AppButton)ConfigFlag.findChildViewById(this, R.id.clear_search_button);
      if (clearButton != null) {
         id = R.id.search_icon;
         AppImageView searchIcon = (AppImageView)ConfigFlag.findChildViewById(this, R.id.search_icon);
         if (searchIcon != null) {
            id = R.id.search_progress;
            AppProgressBar progressBar = (AppProgressBar)ConfigFlag.findChildViewById(this, R.id.search_progress);
            if (progressBar != null) {
               id = R.id.search_text;
               AppCompatEditText editText = (AppCompatEditText)ConfigFlag.findChildViewById(this, R.id.search_text);
               if (editText != null) {
                  // The binding holds the four children; the trailing 19 is passed through
                  // unchanged.
                  this.binding = new ProductOptionGroupBinding(this, clearButton, searchIcon, progressBar, editText, 19);
                  this.keyword = "";
                  this.minKeywordLength = 3;
                  // Text changes are debounced and handed to the keyword handler on the view's scope
                  kotlinx.coroutines.flow.Flow textChanges = AppUtils.textChangesFlow(editText);
                  // The text-change flow is wrapped and debounced with a window of 500L before
                  // anything downstream sees it.
                  ValueFlow debouncedTextFlow = TextBindingAdapter.debounce(new WrappedFlow(textChanges), 500L);
                  KeywordToStringMapper keywordMapper = new KeywordToStringMapper(2, null);
                  int flowMode = FlowDefaults.mode;
                  BlockFlow formattedTextFlow = new BlockFlow(keywordMapper, null, 0);
                  // Merges the mapped keyword flow with the debounced text flow; the TransformFlow
                  // below then applies keywordHandler to the merged values.
                  MergedFlow mergedFlow = new MergedFlow(formattedTextFlow, debouncedTextFlow, EmptyContext.INSTANCE, -2, 1);
                  SearchKeywordHandler keywordHandler = new SearchKeywordHandler(this, null);
                  TransformFlow queryFlow = new TransformFlow(mergedFlow, keywordHandler, 1);
                  // Nothing flows until this launch collects queryFlow, and the launch happens on
                  // ConfigFlag.viewScope(this) from inside the constructor.
                  CoroutineKt.launch(ConfigFlag.viewScope(this), null, 0, new CollectAction(queryFlow, null), 3);
                  ((AppButton)this.binding.clearSearchButton).setOnClickListener(new SearchLookupClickListener(this, 0));
                  ((AppCompatEditText)this.binding.searchText).setOnFocusChangeListener(new FocusListener(this, 3));
                  ((AppCompatEditText)this.binding.searchText).setOnClickListener(new SearchLookupClickListener(this, 1));
                  ((AppProgressBar)this.binding.searchProgress).setIndeterminateTintList(ColorStateList.valueOf(ColorTokens.progressTint));
                  return;
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final l_2 getSearchAction() {
      return this.actionListener;
   }

   public final void setSearchAction(l_2 value) {
      this.actionListener = value;
   }

   public final l_2 getFocusChangeAction() {
      return this.focusChangeAction;
   }

   public final void setFocusChangeAction(l_2 value) {
      this.focusChangeAction = value;
   }

   public final l_2 getClearAction() {
      return this.clearAction;
   }

   public final void setClearAction(l_2 value) {
      this.clearAction = value;
   }

   public final a_2 getSearchTextClickAction() {
      return this.searchTextClickAction;
   }

   public final void setSearchTextClickAction(a_2 value) {
      this.searchTextClickAction = value;
   }

   public final void setHint(int resId) {
      ((AppCompatEditText)this.binding.searchText).setHint(resId);
   }

   public final void setHint(String value) {
      ((AppCompatEditText)this.binding.searchText).setHint(value);
   }

   public final boolean getAlwaysDisplayClearButton() {
      return this.alwaysDisplayClearButton;
   }

   public final void setAlwaysDisplayClearButton(boolean value) {
      AppButton clearSearchButton = (AppButton)this.binding.clearSearchButton;
      // 0 is View.VISIBLE and 8 is View.GONE; setting the flag updates the button at once rather
      // than waiting for the next text change.
      clearSearchButton.setVisibility(value ? 0 : 8);
      this.alwaysDisplayClearButton = value;
   }

   private final void setClearButton(boolean it) {
      AppButton clearSearchButton = (AppButton)this.binding.clearSearchButton;
      // The button is visible when either the flag is set or the caller passes true; with both
      // false it is GONE and takes no layout space.
      clearSearchButton.setVisibility(this.alwaysDisplayClearButton || it ? 0 : 8);
   }

   /**
    * Static entry to the private setClearButton, so code outside the class can toggle the button
    * through a view reference.
    */
   public static final void updateClearButton(SearchLookupView view, boolean visible) {
      view.setClearButton(visible);
   }

   public final int getMinKeywordLength() {
      return this.minKeywordLength;
   }

   public final void setMinKeywordLength(int value) {
      this.minKeywordLength = value;
   }

   public final String getKeyword() {
      return this.keyword;
   }

   /**
    * Replaces the whole field content in one edit, moves the cursor to the end of the new keyword,
    * and shows the clear button when the keyword is non-empty; setting "kebab" over "ke" leaves
    * "kebab" with the cursor at 5.
    */
   public final void setSearchKeyword(String keyword) {
      this.keyword = keyword;
      Editable text = ((AppCompatEditText)this.binding.searchText).getText();
      if (text != null) {
         CharSequence currentText = ((AppCompatEditText)this.binding.searchText).getText();
         // The end index is the current length, so the replace covers all existing text; 0 is used
         // when the text is null.
         text.replace(0, currentText != null ? currentText.length() : 0, keyword);
      }

      ((AppCompatEditText)this.binding.searchText).setSelection(keyword.length());
      this.setClearButton(keyword.length() > 0);
   }

   /**
    * While loading, the progress bar shows and the clear button is always hidden. When loading
    * ends, the progress bar goes GONE and the clear button returns only if
    * alwaysDisplayClearButton is set, whatever text the field holds.
    */
   public final void setLoading(boolean it) {
      AppProgressBar searchProgress = (AppProgressBar)this.binding.searchProgress;
      int showProgress = 0;
      searchProgress.setVisibility(it ? showProgress : 8);
      if (it) {
         AppButton clearSearchButton = (AppButton)this.binding.clearSearchButton;
         clearSearchButton.setVisibility(8);
      } else {
         AppButton clearSearchButton = (AppButton)this.binding.clearSearchButton;
         showProgress = this.alwaysDisplayClearButton ? showProgress : 8;
         clearSearchButton.setVisibility(showProgress);
      }
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Attach raises the state to RESUMED and detach only lowers it to CREATED, and the registry
      // is kept, so the same view can be attached again and resume.
      this.getLifecycle().setCurrentState(Lifecycle.State.RESUMED);
   }

   @Override
   protected void onDetachedFromWindow() {
      // The state is lowered before super runs, so observers are notified while the view is still
      // attached.
      this.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
      super.onDetachedFromWindow();
   }

   @Override
   public LifecycleRegistry getLifecycle() {
      // Lazy creation hands every call the same registry, so the state set on attach is the state
      // seen on detach.
      if (this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new LifecycleRegistry(this);
      }
      return this.lifecycleRegistry;
   }
}
