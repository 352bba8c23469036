/*
 * Renders task steps in a RecyclerView in two row forms: a step whose upload items are handed to a
 * TaskMoreItemsView, and a question step whose choice or text-answer form is built at bind time
 * from its taskAnswerEntity. The host registers three callbacks through setListeners. Bound rows
 * read them to pass out upload events, picked photo lists and submitted answers. Answers leave
 * through OnAnswerActionListener.onSubmit with the step detail id and question id, and a tapped
 * demo picture is opened through JumpManager. Rows of any other type are created and bound by
 * BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskAnswerChoiceBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerChoiceItemBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerItemBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerPhotoBinding;
import com.belnelin.ddtb.databinding.ItemTaskMoreBinding;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.widget.TaskMoreItemsView;

import upload.UploadCallback;

import java.util.List;

import app.callback.PicListCallback;

public class TaskTypeMoreAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
   /**
    * Reassigned in every DataViewHolder constructor, so it points at the TaskMoreItemsView of the
    * most recently created items row, which need not be one on screen.
    */
   public TaskMoreItemsView itemsView;
   /**
    * Passed into TaskMoreItemsView.setData when an items row binds, so a value set later reaches a
    * row only after that row binds again.
    */
   public UploadCallback itemCallback;
   PicListCallback photoSelectListener;
   private OnAnswerActionListener answerListener;
   /**
    * Letter prefixes put in front of choice options by index, so option 0 shows as "A. " followed
    * by its text.
    */
   private String[] list = new String[]{"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

   public TaskTypeMoreAdapter(Activity activity) {
      super(activity);
   }

   /**
    * The answer and photo callbacks are read from their fields only when an event fires, so they
    * can be replaced while rows are shown; the upload callback is captured when a row binds.
    */
   public void setListeners(OnAnswerActionListener answerActionListener, UploadCallback uploadCallback, PicListCallback picListCallback) {
      this.answerListener = answerActionListener;
      this.itemCallback = uploadCallback;
      this.photoSelectListener = picListCallback;
   }

   /**
    * Dispatches on the holder's class rather than on the view type, passing the step at the same
    * position; holders made by BaseRcAdapter are bound by its own code.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      if (viewHolder instanceof TaskTypeMoreAdapter.DataViewHolder) {
         ((TaskTypeMoreAdapter.DataViewHolder) viewHolder).bind(this.datas.get(position), position);
      } else if (viewHolder instanceof TaskTypeMoreAdapter.DataAnswerViewHolder) {
         ((TaskTypeMoreAdapter.DataAnswerViewHolder) viewHolder).bind(this.datas.get(position), position);
      } else {
         super.onBindViewHolder(viewHolder, position);
      }

   }

   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      RecyclerView.ViewHolder viewHolder;
      // View type 26 gets the question layout and 0 the upload-items layout; every other type is
      // created by BaseRcAdapter.
      if (i == 26) {
         ItemTaskAnswerItemBinding itemTaskAnswerItemBinding = ItemTaskAnswerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
         viewHolder = new TaskTypeMoreAdapter.DataAnswerViewHolder(itemTaskAnswerItemBinding);
      } else if (i == 0) {
         ItemTaskMoreBinding itemTaskMoreBinding = ItemTaskMoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
         viewHolder = new TaskTypeMoreAdapter.DataViewHolder(itemTaskMoreBinding);
      } else {
         viewHolder = super.onCreateViewHolder(viewGroup, i);
      }

      return viewHolder;
   }

   /**
    * onSubmit carries either the trimmed typed text or the full text of the tapped option;
    * onFocusChangeEdit fires only when the type 6 answer field gains focus.
    */
   public interface OnAnswerActionListener {
      void onSubmit(String result, int stepId, int questionId);

      void onFocusChangeEdit(View view);
   }

   /**
    * Row for a step with upload items; all item views live inside one TaskMoreItemsView that is
    * reset on every bind.
    */
   public class DataViewHolder extends BaseVH {
      TaskUploadStepEntity entity;
      ItemTaskMoreBinding binding;

      public DataViewHolder(ItemTaskMoreBinding itemTaskMoreBinding) {
         super(itemTaskMoreBinding.getRoot());

         this.binding = itemTaskMoreBinding;
         itemsView = this.binding.vTaskItems;
      }

      @Override
      public void bind(Object data, int position) {
         if (data == null) {
            return;
         }

         this.entity = (TaskUploadStepEntity) data;
         // Reset comes first because holders are recycled: without it a row bound to a step with
         // no items would still show the previous step's items.
         this.binding.vTaskItems.reset();
         // A null or empty item list leaves the view in its reset state and registers no
         // listeners.
         if (this.entity.taskUploadItemEntities != null && this.entity.taskUploadItemEntities.size() > 0) {
            this.binding.vTaskItems.setData(itemCallback, this.entity.taskUploadItemEntities, this.entity.status, this.entity.isMmine, this.entity.packageId);
            // Photo lists picked inside the items view go to the adapter's PicListCallback, if one
            // is set at that moment.
            this.binding.vTaskItems.setPhotoSelectFinishListener(list -> onPhotoSelected(list));
            // The selection listener is required by the call but ignores what it receives.
            this.binding.vTaskItems.setStepEntityAndListener(this.entity, new TaskMoreItemsView.ItemsSelectListener() {
               @Override
               public void onItemsSelected(List<TaskUploadItemEntity> entities) {
               }

            });
         }
      }

      private void onPhotoSelected(List list) {
         if (photoSelectListener != null) {
            photoSelectListener.onPicList(list);
         }
      }

      @Override
      public void onClick(View v) {
      }
   }

   /**
    * Row for a question step; its content is inflated anew on every bind into rootLayout according
    * to requrieType.
    */
   public class DataAnswerViewHolder extends BaseVH {
      ItemTaskAnswerItemBinding binding;
      TaskUploadStepEntity entity;

      public DataAnswerViewHolder(ItemTaskAnswerItemBinding itemTaskAnswerItemBinding) {
         super(itemTaskAnswerItemBinding.getRoot());

         this.binding = itemTaskAnswerItemBinding;
      }

      /**
       * Sizes the image from demoWidth and demoLength, then loads qPic with rounded corners and a
       * thin border. A wider-than-tall picture gets a fixed 300dp width; otherwise width is screen
       * width minus 220dp. Height keeps the ratio with integer math: a 900px width and a 1920 by
       * 1080 picture give 900 * 1080 / 1920 = 506px.
       */
      private void loadDemoImage(ImageView faceImage, TaskUploadStepEntity entity) {
         if (faceImage == null || entity == null) {
            return;
         }
         try {
            int width = 0;
            if (entity.taskAnswerEntity.demoWidth > entity.taskAnswerEntity.demoLength) {
               width = ScreenUtils.dip2px(TaskTypeMoreAdapter.this.activity, 300);
            } else {
               width = ScreenUtils.getScreenWidth(TaskTypeMoreAdapter.this.activity) - ScreenUtils.dip2px(TaskTypeMoreAdapter.this.activity, 220);
            }
            ScreenUtils.setViewSize(TaskTypeMoreAdapter.this.activity, faceImage, width, width * entity.taskAnswerEntity.demoLength / entity.taskAnswerEntity.demoWidth);
         } catch (Exception e) {
            e.printStackTrace();
            int width = ScreenUtils.getScreenWidth(TaskTypeMoreAdapter.this.activity) - ScreenUtils.dip2px(TaskTypeMoreAdapter.this.activity, 220);
            ScreenUtils.setViewSize(TaskTypeMoreAdapter.this.activity, faceImage, width, width * 240 / 135);
         }

         GlideImages.loadUrlBordered(TaskTypeMoreAdapter.this.activity, entity.taskAnswerEntity.qPic, faceImage, 10, TaskTypeMoreAdapter.this.activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
      }

      @SuppressLint({"SetTextI18n", "InflateParams"})
      @Override
      public void bind(Object data, int position) {
         if (data == null) return;

         this.entity = (TaskUploadStepEntity) data;
         // Rows without a taskAnswerEntity are hidden; a requrieType other than 5, 6 or 7 leaves
         // rootLayout visible but empty after the clear.
         if (this.entity.taskAnswerEntity != null) {
            // Clearing first keeps a recycled row from stacking the previous bind's form above the
            // new one.
            this.binding.rootLayout.removeAllViews();
            this.binding.rootLayout.setVisibility(View.VISIBLE);
            // Type 5 is a choice question: one tappable row per entry in qOptions, each submitting
            // its option on tap.
            if (this.entity.taskAnswerEntity.requrieType == 5) {
               // Inflated with no parent, so the XML root's layout params are ignored; the view is
               // added to rootLayout at the end of this branch.
               View layout = TaskTypeMoreAdapter.this.inflater.inflate(R.layout.item_task_answer_choice, null);
               ItemTaskAnswerChoiceBinding itemTaskAnswerChoiceBinding = ItemTaskAnswerChoiceBinding.bind(layout);
               if (this.entity.taskAnswerEntity.isError) {
                  itemTaskAnswerChoiceBinding.tvStatus.setVisibility(View.VISIBLE);
               } else {
                  itemTaskAnswerChoiceBinding.tvStatus.setVisibility(View.GONE);
               }
               itemTaskAnswerChoiceBinding.tvDes.setText(this.entity.taskAnswerEntity.qTitle);
               for (int i = 0; i < this.entity.taskAnswerEntity.qOptions.length; i++) {
                  View t = TaskTypeMoreAdapter.this.inflater.inflate(R.layout.item_task_answer_choice_item, null);
                  ItemTaskAnswerChoiceItemBinding itemTaskAnswerChoiceItemBinding = ItemTaskAnswerChoiceItemBinding.bind(t);
                  // The select mark shows only when the answer is in error and only on the option
                  // equal to isClickName, and there it is set unselected; every other option hides
                  // it.
                  if (this.entity.taskAnswerEntity.isError) {
                     if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.isClickName)) {
                        if (!this.entity.taskAnswerEntity.isClickName.equals(this.entity.taskAnswerEntity.qOptions[i])) {
                           itemTaskAnswerChoiceItemBinding.imgSelect.setVisibility(View.GONE);
                        } else {
                           itemTaskAnswerChoiceItemBinding.imgSelect.setVisibility(View.VISIBLE);
                           itemTaskAnswerChoiceItemBinding.imgSelect.setSelected(false);
                        }
                     } else {
                        itemTaskAnswerChoiceItemBinding.imgSelect.setVisibility(View.GONE);
                     }
                  } else {
                     itemTaskAnswerChoiceItemBinding.imgSelect.setVisibility(View.GONE);
                  }
                  // Option i gets the prefix list[i], so the third option reads "C. " plus its
                  // text; options past the end of list continue the letters.
                  itemTaskAnswerChoiceItemBinding.tvTimu.setText((i < list.length ? list[i] : (char) ('A' + i) + ". ") + this.entity.taskAnswerEntity.qOptions[i]);
                  // Copied to an effectively final local so the lambda captures this iteration's
                  // index.
                  int finalI = i;
                  itemTaskAnswerChoiceItemBinding.rootLayout.setOnClickListener((v) -> {
                     onOptionClick(finalI, v);
                  });
                  itemTaskAnswerChoiceBinding.llImg.addView(t);
               }
               // The picture area appears only when qPic is non-empty; tapping the image opens
               // qPic through JumpManager.
               if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.qPic)) {
                  itemTaskAnswerChoiceBinding.llAddAnswer.setVisibility(View.VISIBLE);
                  loadDemoImage(itemTaskAnswerChoiceBinding.ivFace, this.entity);
               } else {
                  itemTaskAnswerChoiceBinding.llAddAnswer.setVisibility(View.GONE);
               }
               itemTaskAnswerChoiceBinding.ivFace.setOnClickListener((v) -> {
                  onPhotoButtonClick(v);
               });
               this.binding.rootLayout.addView(layout);
            } else if (this.entity.taskAnswerEntity.requrieType == 6) {
               View layout = TaskTypeMoreAdapter.this.inflater.inflate(R.layout.item_task_answer_photo, null);
               ItemTaskAnswerPhotoBinding itemTaskAnswerPhotoBinding = ItemTaskAnswerPhotoBinding.bind(layout);
               if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.copyContent)) {
                  itemTaskAnswerPhotoBinding.copyLayout.setVisibility(View.VISIBLE);
                  itemTaskAnswerPhotoBinding.copyText.setText(this.entity.taskAnswerEntity.copyContent);
                  itemTaskAnswerPhotoBinding.copyText.setOnClickListener((v) -> {
                     onCopyClick(v);
                  });
               } else {
                  itemTaskAnswerPhotoBinding.copyLayout.setVisibility(View.GONE);
               }
               itemTaskAnswerPhotoBinding.putText.setOnClickListener((v) -> {
                  onSubmitClick(itemTaskAnswerPhotoBinding, v);
               });
               itemTaskAnswerPhotoBinding.faceImage.setOnClickListener((v -> {
                  onPhotoClick(v);
               }));
               itemTaskAnswerPhotoBinding.desText.setText(this.entity.taskAnswerEntity.qTitle);
               if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.qPic)) {
                  itemTaskAnswerPhotoBinding.faceImage.setVisibility(View.VISIBLE);
                  loadDemoImage(itemTaskAnswerPhotoBinding.faceImage, this.entity);
               } else {
                  itemTaskAnswerPhotoBinding.faceImage.setVisibility(View.GONE);
               }
               if (this.entity.taskAnswerEntity.isError) {
                  itemTaskAnswerPhotoBinding.statusText.setVisibility(View.VISIBLE);
               } else {
                  itemTaskAnswerPhotoBinding.statusText.setVisibility(View.GONE);
               }
               // Only focus gains are reported to the host; losing focus sends nothing.
               itemTaskAnswerPhotoBinding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                  @Override
                  public void onFocusChange(View v, boolean hasFocus) {
                     if (hasFocus && answerListener != null) {
                        answerListener.onFocusChangeEdit(v);
                     }
                  }
               });
               this.binding.rootLayout.addView(layout);
            } else if (this.entity.taskAnswerEntity.requrieType == 7) {
               View layout = TaskTypeMoreAdapter.this.inflater.inflate(R.layout.item_task_answer_photo, null);
               ItemTaskAnswerPhotoBinding itemTaskAnswerPhotoBinding = ItemTaskAnswerPhotoBinding.bind(layout);
               if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.copyContent)) {
                  itemTaskAnswerPhotoBinding.copyLayout.setVisibility(View.VISIBLE);
                  itemTaskAnswerPhotoBinding.copyText.setText(this.entity.taskAnswerEntity.copyContent);
                  itemTaskAnswerPhotoBinding.copyText.setOnClickListener((v) -> {
                     onCopyButtonClick(v);
                  });
               } else {
                  itemTaskAnswerPhotoBinding.copyLayout.setVisibility(View.GONE);
               }
               itemTaskAnswerPhotoBinding.putText.setOnClickListener((v) -> {
                  onSubmitButtonClick(itemTaskAnswerPhotoBinding, v);
               });
               itemTaskAnswerPhotoBinding.desText.setText(this.entity.taskAnswerEntity.qTitle);
               if (TextHelper.isNotEmpty(this.entity.taskAnswerEntity.qPic)) {
                  itemTaskAnswerPhotoBinding.faceImage.setVisibility(View.VISIBLE);
                  loadDemoImage(itemTaskAnswerPhotoBinding.faceImage, this.entity);
               } else {
                  itemTaskAnswerPhotoBinding.faceImage.setVisibility(View.GONE);
               }
               if (this.entity.taskAnswerEntity.isError) {
                  itemTaskAnswerPhotoBinding.statusText.setVisibility(View.VISIBLE);
               } else {
                  itemTaskAnswerPhotoBinding.statusText.setVisibility(View.GONE);
               }
               this.binding.rootLayout.addView(layout);
            }
         } else {
            this.binding.rootLayout.setVisibility(View.GONE);
         }
      }

      /**
       * Reads copyContent from the entity held by this holder, so it follows the step of the
       * latest bind.
       */
      private void onCopyButtonClick(View view) {
         ScreenUtils.copyToClipboard(this.entity.taskAnswerEntity.copyContent, TaskTypeMoreAdapter.this.activity);
         InputToastHelper.showToast("已复制到剪贴板");
      }

      /**
       * With no answer listener the tap does nothing, not even the empty-input toast. Otherwise
       * blank or whitespace-only input is refused with a toast, and trimmed text is sent with
       * stepDetailId as the step id.
       */
      private void onSubmitButtonClick(ItemTaskAnswerPhotoBinding itemTaskAnswerPhotoBinding, View view) {
         if (answerListener != null) {
            String content = itemTaskAnswerPhotoBinding.editText.getText().toString().trim();
            if (TextHelper.isNotEmpty(content)) {
               answerListener.onSubmit(content, this.entity.taskAnswerEntity.stepDetailId, this.entity.taskAnswerEntity.questionId);
            } else {
               InputToastHelper.showToast("请输入上方问题的答案");
            }
         }
      }

      /**
       * Submits the option text itself, not its letter prefix; an empty option string sends
       * nothing.
       */
      private void onOptionClick(int position, View view) {
         String option = this.entity.taskAnswerEntity.qOptions[position];
         if (TextHelper.isNotEmpty(option)) {
            answerListener.onSubmit(option, this.entity.taskAnswerEntity.stepDetailId, this.entity.taskAnswerEntity.questionId);
         }
      }

      /**
       * Opens the full demo picture; the type 6 image tap makes the same call.
       */
      private void onPhotoButtonClick(View view) {
         JumpManager.getInstance().openAnswerPhoto(TaskTypeMoreAdapter.this.activity, this.entity.taskAnswerEntity.qPic);
      }

      private void onPhotoClick(View view) {
         JumpManager.getInstance().openAnswerPhoto(TaskTypeMoreAdapter.this.activity, this.entity.taskAnswerEntity.qPic);
      }

      /**
       * Same rule as onSubmitButtonClick, wired to the type 6 form.
       */
      private void onSubmitClick(ItemTaskAnswerPhotoBinding itemTaskAnswerPhotoBinding, View view) {
         if (answerListener != null) {
            String content = itemTaskAnswerPhotoBinding.editText.getText().toString().trim();
            if (TextHelper.isNotEmpty(content)) {
               answerListener.onSubmit(content, this.entity.taskAnswerEntity.stepDetailId, this.entity.taskAnswerEntity.questionId);
            } else {
               InputToastHelper.showToast("请输入上方问题的答案");
            }
         }
      }

      /**
       * Same as onCopyButtonClick, wired to the type 6 form.
       */
      private void onCopyClick(View view) {
         ScreenUtils.copyToClipboard(this.entity.taskAnswerEntity.copyContent, TaskTypeMoreAdapter.this.activity);
         InputToastHelper.showToast("已复制到剪贴板");
      }

      @Override
      public void onClick(View view) {
      }
   }
}
