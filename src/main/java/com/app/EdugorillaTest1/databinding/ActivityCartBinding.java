/*
 * Wraps the views of the cart screen's layout in one object, so callers reach each widget through
 * a typed final field instead of looking it up by id. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated tree to bind. Both paths end in
 * bind, which looks up every required child by id, stops at the first one it cannot find and
 * throws, and otherwise hands all of them to the constructor. Once built, the object holds only
 * references: it sets no text, listeners, visibility or web content, so all behaviour belongs to
 * the code that uses it.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Implements ViewBinding only through getRoot; every other member is a field or a static factory.
 * No instance state changes after construction, so a binding always refers to the tree it was
 * built from, and inflating again yields a new object with new views.
 */
public final class ActivityCartBinding implements ViewBinding {
   /**
    * The top of the tree. bind fills this by casting the view it is given to LinearLayout, so the
    * layout's root element must be a LinearLayout or binding fails with a ClassCastException
    * instead of the missing-view error.
    */
   @NonNull
   public final LinearLayout rootView;

   /**
    * A loader widget from the mkloader library, typed by its own class rather than a platform
    * view. findViewById's generic result is inferred to MKLoader at the lookup in bind, so a view
    * with this id of another type would fail there with a ClassCastException.
    */
   @NonNull
   public final MKLoader MKLoaderApply;

   @NonNull
   public final LinearLayout bookLayoutView;

   @NonNull
   public final TextView bookPriceFinal;

   @NonNull
   public final TextView bookPriceStrike;

   /**
    * This Button and the five after it are only held here. The binding attaches no click
    * listeners, so whatever happens on a tap is wired up by the code that owns the binding.
    */
   @NonNull
   public final Button btnApply;

   @NonNull
   public final Button btnCod;

   @NonNull
   public final Button btnPayTm;

   @NonNull
   public final Button btnPayU;

   @NonNull
   public final Button btnPaypal;

   @NonNull
   public final Button btnRazorPay;

   @NonNull
   public final TextView couponStatus;

   @NonNull
   public final TextView ebookCourseFinalPrice;

   @NonNull
   public final TextView ebookCourseOriginalPrice;

   @NonNull
   public final ImageView ebookCoursePreview;

   @NonNull
   public final TextView ebooksCourseTitle;

   @NonNull
   public final LinearLayout ebooksLayoutView;

   /**
    * The only EditText among the fields, and so the only view here whose text the user can type.
    * The binding neither reads nor checks it, so any trimming or handling of empty input falls to
    * the caller.
    */
   @NonNull
   public final EditText etPromocode;

   @NonNull
   public final ImageView ivBookPreview;

   @NonNull
   public final ImageView ivTestSeriesDetail;

   @NonNull
   public final TextView liveClassCourseFinalPrice;

   @NonNull
   public final TextView liveClassCourseOriginalPrice;

   @NonNull
   public final ImageView liveClassCoursePreview;

   @NonNull
   public final TextView liveClassCourseTitle;

   @NonNull
   public final LinearLayout liveClassCoursesLayoutView;

   /**
    * The containers from llActualPrice through llUnlockPackage are plain LinearLayouts whose
    * visibility is left as the layout sets it. Showing or hiding a whole row is done by the caller
    * through these references.
    */
   @NonNull
   public final LinearLayout llActualPrice;

   @NonNull
   public final LinearLayout llCod;

   @NonNull
   public final LinearLayout llCouponDiscount;

   @NonNull
   public final LinearLayout llForPromoVisibility;

   @NonNull
   public final LinearLayout llGoogleInApp;

   @NonNull
   public final LinearLayout llOfferDiscount;

   @NonNull
   public final LinearLayout llOtherPaymentVisibility;

   @NonNull
   public final LinearLayout llPayU;

   @NonNull
   public final LinearLayout llPaypal;

   @NonNull
   public final LinearLayout llPaytm;

   @NonNull
   public final LinearLayout llPromoCode;

   @NonNull
   public final LinearLayout llRazorPay;

   @NonNull
   public final LinearLayout llTotalAmountPayable;

   @NonNull
   public final LinearLayout llUnlockPackage;

   @NonNull
   public final LinearLayout mainContainer;

   /**
    * Held as the androidx NestedScrollView class, so the layout must declare that type, or a
    * subclass, under this id for the typed assignment in bind to succeed.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;

   @NonNull
   public final LinearLayout packageLayoutView;

   @NonNull
   public final LinearLayout piLayoutView;

   @NonNull
   public final TextView piPriceFinal;

   @NonNull
   public final TextView priceFinal;

   @NonNull
   public final TextView priceStrike;

   /**
    * The six thumbnail ImageViews from here on are bound like every other child. Loading an image
    * into any of them is left to the caller.
    */
   @NonNull
   public final ImageView thumbnailBook;

   @NonNull
   public final ImageView thumbnailEbookCourse;

   @NonNull
   public final ImageView thumbnailLiveClassCourse;

   @NonNull
   public final ImageView thumbnailMockInterview;

   @NonNull
   public final ImageView thumbnailTestSeries;

   @NonNull
   public final ImageView thumbnailVideoLecture;

   @NonNull
   public final TextView totalEbooks;

   @NonNull
   public final TextView totalLectures;

   @NonNull
   public final TextView tvActualPrice;

   @NonNull
   public final TextView tvActualPriceTitle;

   @NonNull
   public final TextView tvBookTitle;

   @NonNull
   public final TextView tvCouponDiscount;

   @NonNull
   public final TextView tvHaveCouponCode;

   @NonNull
   public final TextView tvOfferDiscount;

   @NonNull
   public final TextView tvPiPriceStrike;

   @NonNull
   public final TextView tvSavingMsg;

   @NonNull
   public final TextView tvSession;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTotalAmountPayable;

   @NonNull
   public final TextView tvValidityDay;

   @NonNull
   public final TextView videoLectureFinalPrice;

   @NonNull
   public final TextView videoLectureOriginalPrice;

   @NonNull
   public final TextView videoLectureTitle;

   @NonNull
   public final ImageView videoLecturesPreview;

   @NonNull
   public final LinearLayout videosLayoutView;

   /**
    * The WebView is looked up like any other required child. The binding applies no settings and
    * loads nothing, so clients, JavaScript and URLs are configured by whoever uses it.
    */
   @NonNull
   public final WebView wvPaypalPaymentGateway;

   public ActivityCartBinding(@NonNull LinearLayout rootView,
       @NonNull MKLoader MKLoaderApply, @NonNull LinearLayout bookLayoutView,
       @NonNull TextView bookPriceFinal, @NonNull TextView bookPriceStrike,
       @NonNull Button btnApply, @NonNull Button btnCod, @NonNull Button btnPayTm,
       @NonNull Button btnPayU, @NonNull Button btnPaypal, @NonNull Button btnRazorPay,
       @NonNull TextView couponStatus, @NonNull TextView ebookCourseFinalPrice,
       @NonNull TextView ebookCourseOriginalPrice, @NonNull ImageView ebookCoursePreview,
       @NonNull TextView ebooksCourseTitle, @NonNull LinearLayout ebooksLayoutView,
       @NonNull EditText etPromocode, @NonNull ImageView ivBookPreview,
       @NonNull ImageView ivTestSeriesDetail, @NonNull TextView liveClassCourseFinalPrice,
       @NonNull TextView liveClassCourseOriginalPrice, @NonNull ImageView liveClassCoursePreview,
       @NonNull TextView liveClassCourseTitle, @NonNull LinearLayout liveClassCoursesLayoutView,
       @NonNull LinearLayout llActualPrice, @NonNull LinearLayout llCod,
       @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llForPromoVisibility,
       @NonNull LinearLayout llGoogleInApp, @NonNull LinearLayout llOfferDiscount,
       @NonNull LinearLayout llOtherPaymentVisibility, @NonNull LinearLayout llPayU,
       @NonNull LinearLayout llPaypal, @NonNull LinearLayout llPaytm,
       @NonNull LinearLayout llPromoCode, @NonNull LinearLayout llRazorPay,
       @NonNull LinearLayout llTotalAmountPayable, @NonNull LinearLayout llUnlockPackage,
       @NonNull LinearLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
       @NonNull LinearLayout packageLayoutView, @NonNull LinearLayout piLayoutView,
       @NonNull TextView piPriceFinal, @NonNull TextView priceFinal,
       @NonNull TextView priceStrike, @NonNull ImageView thumbnailBook,
       @NonNull ImageView thumbnailEbookCourse, @NonNull ImageView thumbnailLiveClassCourse,
       @NonNull ImageView thumbnailMockInterview, @NonNull ImageView thumbnailTestSeries,
       @NonNull ImageView thumbnailVideoLecture, @NonNull TextView totalEbooks,
       @NonNull TextView totalLectures, @NonNull TextView tvActualPrice,
       @NonNull TextView tvActualPriceTitle, @NonNull TextView tvBookTitle,
       @NonNull TextView tvCouponDiscount, @NonNull TextView tvHaveCouponCode,
       @NonNull TextView tvOfferDiscount, @NonNull TextView tvPiPriceStrike,
       @NonNull TextView tvSavingMsg, @NonNull TextView tvSession, @NonNull TextView tvTitle,
       @NonNull TextView tvTotalAmountPayable, @NonNull TextView tvValidityDay,
       @NonNull TextView videoLectureFinalPrice, @NonNull TextView videoLectureOriginalPrice,
       @NonNull TextView videoLectureTitle, @NonNull ImageView videoLecturesPreview,
       @NonNull LinearLayout videosLayoutView, @NonNull WebView wvPaypalPaymentGateway) {
    // Plain field stores. Their order does not matter, because nothing reads a field until
    // construction has finished.
    this.rootView = rootView;
    this.MKLoaderApply = MKLoaderApply;
    this.bookLayoutView = bookLayoutView;
    this.bookPriceFinal = bookPriceFinal;
    this.bookPriceStrike = bookPriceStrike;
    this.btnApply = btnApply;
    this.btnCod = btnCod;
    this.btnPayTm = btnPayTm;
    this.btnPayU = btnPayU;
    this.btnPaypal = btnPaypal;
    this.btnRazorPay = btnRazorPay;
    this.couponStatus = couponStatus;
    this.ebookCourseFinalPrice = ebookCourseFinalPrice;
    this.ebookCourseOriginalPrice = ebookCourseOriginalPrice;
    this.ebookCoursePreview = ebookCoursePreview;
    this.ebooksCourseTitle = ebooksCourseTitle;
    this.ebooksLayoutView = ebooksLayoutView;
    this.etPromocode = etPromocode;
    this.ivBookPreview = ivBookPreview;
    this.ivTestSeriesDetail = ivTestSeriesDetail;
    this.liveClassCourseFinalPrice = liveClassCourseFinalPrice;
    this.liveClassCourseOriginalPrice = liveClassCourseOriginalPrice;
    this.liveClassCoursePreview = liveClassCoursePreview;
    this.liveClassCourseTitle = liveClassCourseTitle;
    this.liveClassCoursesLayoutView = liveClassCoursesLayoutView;
    this.llActualPrice = llActualPrice;
    this.llCod = llCod;
    this.llCouponDiscount = llCouponDiscount;
    this.llForPromoVisibility = llForPromoVisibility;
    this.llGoogleInApp = llGoogleInApp;
    this.llOfferDiscount = llOfferDiscount;
    this.llOtherPaymentVisibility = llOtherPaymentVisibility;
    this.llPayU = llPayU;
    this.llPaypal = llPaypal;
    this.llPaytm = llPaytm;
    this.llPromoCode = llPromoCode;
    this.llRazorPay = llRazorPay;
    this.llTotalAmountPayable = llTotalAmountPayable;
    this.llUnlockPackage = llUnlockPackage;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.packageLayoutView = packageLayoutView;
    this.piLayoutView = piLayoutView;
    this.piPriceFinal = piPriceFinal;
    this.priceFinal = priceFinal;
    this.priceStrike = priceStrike;
    this.thumbnailBook = thumbnailBook;
    this.thumbnailEbookCourse = thumbnailEbookCourse;
    this.thumbnailLiveClassCourse = thumbnailLiveClassCourse;
    this.thumbnailMockInterview = thumbnailMockInterview;
    this.thumbnailTestSeries = thumbnailTestSeries;
    this.thumbnailVideoLecture = thumbnailVideoLecture;
    this.totalEbooks = totalEbooks;
    this.totalLectures = totalLectures;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceTitle = tvActualPriceTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvHaveCouponCode = tvHaveCouponCode;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvPiPriceStrike = tvPiPriceStrike;
    this.tvSavingMsg = tvSavingMsg;
    this.tvSession = tvSession;
    this.tvTitle = tvTitle;
    this.tvTotalAmountPayable = tvTotalAmountPayable;
    this.tvValidityDay = tvValidityDay;
    this.videoLectureFinalPrice = videoLectureFinalPrice;
    this.videoLectureOriginalPrice = videoLectureOriginalPrice;
    this.videoLectureTitle = videoLectureTitle;
    this.videoLecturesPreview = videoLecturesPreview;
    this.videosLayoutView = videosLayoutView;
    this.wvPaypalPaymentGateway = wvPaypalPaymentGateway;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Passing it to setContentView, or
   * adding it to a parent, puts the bound views on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding with no parent. It passes null and false, so the root is not attached,
   * and its layout_ attributes have no parent to build LayoutParams from until it is added
   * somewhere, as an activity's setContentView does.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the cart layout and then binds it. parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so that inflate returns the
    // layout's own root rather than the parent. With a non-null parent, the root still receives
    // LayoutParams built from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, this
    // call throws NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing a required id fails here with the same
    // message as a direct bind call.
    return bind(root);
  }

  /**
   * Checks the given tree for 71 required ids in a fixed order. It returns a binding holding each
   * view found, or throws NullPointerException naming the first id that is absent. findViewById
   * searches rootView and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id
    int id;
    // The labeled block stands in for a success flag. Each failed lookup breaks out of it while id
    // still holds the id just tried, so the code after the block knows which view was missing
    // without a second variable.
    missingId: {
      // The order of these checks decides which id is reported when several are missing. If both
      // btn_cod and ll_cod were absent, the search would stop at btn_cod, which comes earlier, and
      // ll_cod would never be tried.
      id = R.id.MKLoader_apply;
      MKLoader MKLoaderApply = rootView.findViewById(id);
      if (MKLoaderApply == null) {
        break missingId;
      }

      id = R.id.book_layout_view;
      LinearLayout bookLayoutView = rootView.findViewById(id);
      if (bookLayoutView == null) {
        break missingId;
      }

      id = R.id.book_price_final;
      TextView bookPriceFinal = rootView.findViewById(id);
      if (bookPriceFinal == null) {
        break missingId;
      }

      id = R.id.book_price_strike;
      TextView bookPriceStrike = rootView.findViewById(id);
      if (bookPriceStrike == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cod;
      Button btnCod = rootView.findViewById(id);
      if (btnCod == null) {
        break missingId;
      }

      id = R.id.btn_payTm;
      Button btnPayTm = rootView.findViewById(id);
      if (btnPayTm == null) {
        break missingId;
      }

      id = R.id.btn_payU;
      Button btnPayU = rootView.findViewById(id);
      if (btnPayU == null) {
        break missingId;
      }

      id = R.id.btn_paypal;
      Button btnPaypal = rootView.findViewById(id);
      if (btnPaypal == null) {
        break missingId;
      }

      // Tenth lookup. For a tree lacking only btn_razorPay, the nine checks above pass and id is
      // set here. findViewById then returns null, and the break skips every later lookup and the
      // constructor call, so the error names btn_razorPay.
      id = R.id.btn_razorPay;
      Button btnRazorPay = rootView.findViewById(id);
      if (btnRazorPay == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      TextView couponStatus = rootView.findViewById(id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.ebook_course_final_price;
      TextView ebookCourseFinalPrice = rootView.findViewById(id);
      if (ebookCourseFinalPrice == null) {
        break missingId;
      }

      id = R.id.ebook_course_original_price;
      TextView ebookCourseOriginalPrice = rootView.findViewById(id);
      if (ebookCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ebook_course_preview;
      ImageView ebookCoursePreview = rootView.findViewById(id);
      if (ebookCoursePreview == null) {
        break missingId;
      }

      id = R.id.ebooks_course_title;
      TextView ebooksCourseTitle = rootView.findViewById(id);
      if (ebooksCourseTitle == null) {
        break missingId;
      }

      id = R.id.ebooks_layout_view;
      LinearLayout ebooksLayoutView = rootView.findViewById(id);
      if (ebooksLayoutView == null) {
        break missingId;
      }

      // Typed as EditText, so if this id matched a plain TextView in the layout, the assignment
      // would throw ClassCastException instead of yielding null.
      id = R.id.et_promocode;
      EditText etPromocode = rootView.findViewById(id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.iv_book_preview;
      ImageView ivBookPreview = rootView.findViewById(id);
      if (ivBookPreview == null) {
        break missingId;
      }

      id = R.id.iv_test_series_detail;
      ImageView ivTestSeriesDetail = rootView.findViewById(id);
      if (ivTestSeriesDetail == null) {
        break missingId;
      }

      id = R.id.live_class_course_final_price;
      TextView liveClassCourseFinalPrice = rootView.findViewById(id);
      if (liveClassCourseFinalPrice == null) {
        break missingId;
      }

      id = R.id.live_class_course_original_price;
      TextView liveClassCourseOriginalPrice = rootView.findViewById(id);
      if (liveClassCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.live_class_course_preview;
      ImageView liveClassCoursePreview = rootView.findViewById(id);
      if (liveClassCoursePreview == null) {
        break missingId;
      }

      id = R.id.live_class_course_title;
      TextView liveClassCourseTitle = rootView.findViewById(id);
      if (liveClassCourseTitle == null) {
        break missingId;
      }

      id = R.id.live_class_courses_layout_view;
      LinearLayout liveClassCoursesLayoutView = rootView.findViewById(id);
      if (liveClassCoursesLayoutView == null) {
        break missingId;
      }

      id = R.id.ll_actual_price;
      LinearLayout llActualPrice = rootView.findViewById(id);
      if (llActualPrice == null) {
        break missingId;
      }

      id = R.id.ll_cod;
      LinearLayout llCod = rootView.findViewById(id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.ll_coupon_discount;
      LinearLayout llCouponDiscount = rootView.findViewById(id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ll_for_promo_visibility;
      LinearLayout llForPromoVisibility = rootView.findViewById(id);
      if (llForPromoVisibility == null) {
        break missingId;
      }

      id = R.id.ll_google_in_app;
      LinearLayout llGoogleInApp = rootView.findViewById(id);
      if (llGoogleInApp == null) {
        break missingId;
      }

      id = R.id.ll_offer_discount;
      LinearLayout llOfferDiscount = rootView.findViewById(id);
      if (llOfferDiscount == null) {
        break missingId;
      }

      id = R.id.ll_other_payment_visibility;
      LinearLayout llOtherPaymentVisibility = rootView.findViewById(id);
      if (llOtherPaymentVisibility == null) {
        break missingId;
      }

      id = R.id.ll_payU;
      LinearLayout llPayU = rootView.findViewById(id);
      if (llPayU == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = rootView.findViewById(id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_paytm;
      LinearLayout llPaytm = rootView.findViewById(id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.ll_promo_code;
      LinearLayout llPromoCode = rootView.findViewById(id);
      if (llPromoCode == null) {
        break missingId;
      }

      id = R.id.ll_razor_pay;
      LinearLayout llRazorPay = rootView.findViewById(id);
      if (llRazorPay == null) {
        break missingId;
      }

      id = R.id.ll_total_amount_payable;
      LinearLayout llTotalAmountPayable = rootView.findViewById(id);
      if (llTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.ll_unlock_package;
      LinearLayout llUnlockPackage = rootView.findViewById(id);
      if (llUnlockPackage == null) {
        break missingId;
      }

      // Found through rootView like any other child. findViewById also tests rootView itself, so
      // this lookup would match the root if the root carried this id.
      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.package_layout_view;
      LinearLayout packageLayoutView = rootView.findViewById(id);
      if (packageLayoutView == null) {
        break missingId;
      }

      id = R.id.pi_layout_view;
      LinearLayout piLayoutView = rootView.findViewById(id);
      if (piLayoutView == null) {
        break missingId;
      }

      id = R.id.pi_price_final;
      TextView piPriceFinal = rootView.findViewById(id);
      if (piPriceFinal == null) {
        break missingId;
      }

      id = R.id.price_final;
      TextView priceFinal = rootView.findViewById(id);
      if (priceFinal == null) {
        break missingId;
      }

      id = R.id.price_strike;
      TextView priceStrike = rootView.findViewById(id);
      if (priceStrike == null) {
        break missingId;
      }

      id = R.id.thumbnail_book;
      ImageView thumbnailBook = rootView.findViewById(id);
      if (thumbnailBook == null) {
        break missingId;
      }

      id = R.id.thumbnail_ebook_course;
      ImageView thumbnailEbookCourse = rootView.findViewById(id);
      if (thumbnailEbookCourse == null) {
        break missingId;
      }

      id = R.id.thumbnail_live_class_course;
      ImageView thumbnailLiveClassCourse = rootView.findViewById(id);
      if (thumbnailLiveClassCourse == null) {
        break missingId;
      }

      id = R.id.thumbnail_mock_interview;
      ImageView thumbnailMockInterview = rootView.findViewById(id);
      if (thumbnailMockInterview == null) {
        break missingId;
      }

      id = R.id.thumbnail_test_series;
      ImageView thumbnailTestSeries = rootView.findViewById(id);
      if (thumbnailTestSeries == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_lecture;
      ImageView thumbnailVideoLecture = rootView.findViewById(id);
      if (thumbnailVideoLecture == null) {
        break missingId;
      }

      id = R.id.total_ebooks;
      TextView totalEbooks = rootView.findViewById(id);
      if (totalEbooks == null) {
        break missingId;
      }

      id = R.id.total_lectures;
      TextView totalLectures = rootView.findViewById(id);
      if (totalLectures == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_title;
      TextView tvActualPriceTitle = rootView.findViewById(id);
      if (tvActualPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = rootView.findViewById(id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_have_coupon_code;
      TextView tvHaveCouponCode = rootView.findViewById(id);
      if (tvHaveCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_offer_discount;
      TextView tvOfferDiscount = rootView.findViewById(id);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pi_price_strike;
      TextView tvPiPriceStrike = rootView.findViewById(id);
      if (tvPiPriceStrike == null) {
        break missingId;
      }

      id = R.id.tv_saving_msg;
      TextView tvSavingMsg = rootView.findViewById(id);
      if (tvSavingMsg == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = rootView.findViewById(id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_payable;
      TextView tvTotalAmountPayable = rootView.findViewById(id);
      if (tvTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_validity_day;
      TextView tvValidityDay = rootView.findViewById(id);
      if (tvValidityDay == null) {
        break missingId;
      }

      id = R.id.video_lecture_final_price;
      TextView videoLectureFinalPrice = rootView.findViewById(id);
      if (videoLectureFinalPrice == null) {
        break missingId;
      }

      id = R.id.video_lecture_original_price;
      TextView videoLectureOriginalPrice = rootView.findViewById(id);
      if (videoLectureOriginalPrice == null) {
        break missingId;
      }

      id = R.id.video_lecture_title;
      TextView videoLectureTitle = rootView.findViewById(id);
      if (videoLectureTitle == null) {
        break missingId;
      }

      id = R.id.video_lectures_preview;
      ImageView videoLecturesPreview = rootView.findViewById(id);
      if (videoLecturesPreview == null) {
        break missingId;
      }

      id = R.id.videos_layout_view;
      LinearLayout videosLayoutView = rootView.findViewById(id);
      if (videosLayoutView == null) {
        break missingId;
      }

      // Last required lookup. Reaching the constructor below means all 71 views were found, which
      // is what lets every field be marked non-null.
      id = R.id.wv_paypal_payment_gateway;
      WebView wvPaypalPaymentGateway = rootView.findViewById(id);
      if (wvPaypalPaymentGateway == null) {
        break missingId;
      }

      // The cast to LinearLayout is not covered by the missing-id handling. A root of another type
      // passes every lookup and then throws ClassCastException here.
      return new ActivityCartBinding((LinearLayout) rootView, MKLoaderApply, bookLayoutView,
          bookPriceFinal, bookPriceStrike, btnApply, btnCod, btnPayTm, btnPayU, btnPaypal,
          btnRazorPay, couponStatus, ebookCourseFinalPrice, ebookCourseOriginalPrice,
          ebookCoursePreview, ebooksCourseTitle, ebooksLayoutView, etPromocode, ivBookPreview,
          ivTestSeriesDetail, liveClassCourseFinalPrice, liveClassCourseOriginalPrice,
          liveClassCoursePreview, liveClassCourseTitle, liveClassCoursesLayoutView, llActualPrice,
          llCod, llCouponDiscount, llForPromoVisibility, llGoogleInApp, llOfferDiscount,
          llOtherPaymentVisibility, llPayU, llPaypal, llPaytm, llPromoCode, llRazorPay,
          llTotalAmountPayable, llUnlockPackage, mainContainer, nestedScrollView, packageLayoutView,
          piLayoutView, piPriceFinal, priceFinal, priceStrike, thumbnailBook, thumbnailEbookCourse,
          thumbnailLiveClassCourse, thumbnailMockInterview, thumbnailTestSeries, thumbnailVideoLecture,
          totalEbooks, totalLectures, tvActualPrice, tvActualPriceTitle, tvBookTitle,
          tvCouponDiscount, tvHaveCouponCode, tvOfferDiscount, tvPiPriceStrike, tvSavingMsg,
          tvSession, tvTitle, tvTotalAmountPayable, tvValidityDay, videoLectureFinalPrice,
          videoLectureOriginalPrice, videoLectureTitle, videoLecturesPreview, videosLayoutView,
          wvPaypalPaymentGateway);
    }
    // Only reached through a break, so id is always one of the R.id values assigned above.
    // getResourceName turns it into a name of the form package:id/entry, for example ending in
    // id/btn_razorPay, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The message reads "Missing required view with ID:" followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
