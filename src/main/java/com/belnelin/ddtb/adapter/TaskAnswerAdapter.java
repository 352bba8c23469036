/*
 * Renders each task upload step as a question card and turns the user's answer into a callback.
 * onCreateViewHolder builds DataAnswerViewHolder for view type 0, and its bind inflates a fresh
 * question layout into rootLayout based on the step's taskAnswerEntity: either a list of lettered
 * options, or a text field with an optional copyable snippet. Any demo picture is sized from its
 * recorded width and length before it loads. Option taps and submit buttons read the holder's
 * current entity and pass the answer, stepDetailId and questionId to the OnAnswerListener given
 * through setListener; typed-answer submits do nothing while that listener is null.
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
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.luck.picture.lib.utils.ToastUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskAnswerChoiceBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerChoiceItemBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerItemBinding;
import com.belnelin.ddtb.databinding.ItemTaskAnswerPhotoBinding;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

public class TaskAnswerAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Receives answers and edit focus; may stay null, in which case typed-answer submits and focus
     * reports are dropped.
     */
    private OnAnswerListener listener;
    /**
     * Display-only letter prefixes indexed by option position, covering options 0 through 8; the
     * text sent on a tap is the bare option without its prefix.
     */
    private final String[] itemPrefixes = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

    public TaskAnswerAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(OnAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders created for view type 0 are bound here; every other type is left to
        // BaseRcAdapter.
        if (holder instanceof DataAnswerViewHolder) {
            ((DataAnswerViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the question card; it is inflated against parent without attaching, so
        // RecyclerView can add it itself.
        if (viewType == 0) {
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DataAnswerViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds one question card; the child layout inside rootLayout is rebuilt on every bind, so
     * nothing from a previous item survives recycling.
     */
    public class DataAnswerViewHolder extends BaseVH {
        ItemTaskAnswerItemBinding binding;
        /**
         * Entity of the latest bind; the click handlers read it at click time, so they act on the
         * item currently shown.
         */
        TaskUploadStepEntity entity;

        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (TaskUploadStepEntity) object;
                if (entity.taskAnswerEntity != null) {
                    // Clears the card inflated by an earlier bind of this recycled holder; without
                    // this the old and new questions would stack up.
                    binding.rootLayout.removeAllViews();
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    View view = null;
                    // 5: choice question; 6 and 7: typed answer, only 6 opens the picture and reports edit focus
                    switch (entity.taskAnswerEntity.requrieType) {
                        case 5:
                            view = inflater.inflate(R.layout.item_task_answer_choice, null);
                            ItemTaskAnswerChoiceBinding choiceBinding = ItemTaskAnswerChoiceBinding.bind(view);

                            if (entity.taskAnswerEntity.isError) {
                                choiceBinding.tvStatus.setVisibility(View.VISIBLE);
                            } else {
                                choiceBinding.tvStatus.setVisibility(View.GONE);
                            }
                            choiceBinding.tvDes.setText(entity.taskAnswerEntity.qTitle);

                            for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                                View optionView = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                                ItemTaskAnswerChoiceItemBinding itemBinding = ItemTaskAnswerChoiceItemBinding.bind(optionView);

                                // In the error state only the option whose text equals isClickName
                                // shows the marker, set unselected; with no recorded choice, or
                                // outside the error state, every marker stays hidden. For example,
                                // options {"Yes","No"} with isClickName "No" show the marker on B
                                // only.
                                if (entity.taskAnswerEntity.isError) {
                                    if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.isClickName)) {
                                        if (entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                            itemBinding.imgSelect.setVisibility(View.VISIBLE);
                                            itemBinding.imgSelect.setSelected(false);
                                        } else {
                                            itemBinding.imgSelect.setVisibility(View.GONE);
                                        }
                                    } else {
                                        itemBinding.imgSelect.setVisibility(View.GONE);
                                    }
                                } else {
                                    itemBinding.imgSelect.setVisibility(View.GONE);
                                }
                                // Option i is labelled with itemPrefixes[i], so the third option
                                // reads "C. " followed by its text; options past the end of
                                // itemPrefixes continue the letters.
                                itemBinding.tvTimu.setText((i < itemPrefixes.length ? itemPrefixes[i] : (char) ('A' + i) + ". ") + entity.taskAnswerEntity.qOptions[i]);
                                // Copies the loop index into a final local so each lambda captures
                                // its own option's position.
                                final int pos = i;
                                itemBinding.rootLayout.setOnClickListener(v -> onOptionClick(pos, v));
                                choiceBinding.llAddAnswer.addView(optionView);
                            }

                            // The picture row is shown only when qPic is present, though the click
                            // listener on ivFace is attached either way.
                            if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.qPic)) {
                                choiceBinding.llImg.setVisibility(View.VISIBLE);
                                loadDemoImage(choiceBinding.ivFace, entity);
                            } else {
                                choiceBinding.llImg.setVisibility(View.GONE);
                            }
                            choiceBinding.ivFace.setOnClickListener(this::onPicClick);
                            break;
                        case 6:
                            view = inflater.inflate(R.layout.item_task_answer_photo, null);
                            ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(view);

                            // The copy row appears only when copyContent is present; tapping its
                            // text copies it and shows a toast.
                            if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.copyContent)) {
                                photoBinding.copyLayout.setVisibility(View.VISIBLE);
                                photoBinding.copyText.setText(entity.taskAnswerEntity.copyContent);
                                photoBinding.copyText.setOnClickListener(this::onCopyContentClick);
                            } else {
                                photoBinding.copyLayout.setVisibility(View.GONE);
                            }
                            // Submit reads this card's own editText through the captured binding,
                            // because each bind inflates a new one.
                            photoBinding.putText.setOnClickListener(v -> onPhotoSubmitClick(photoBinding, v));
                            photoBinding.faceImage.setOnClickListener(this::onPicPreviewClick);
                            photoBinding.desText.setText(entity.taskAnswerEntity.qTitle);

                            if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.qPic)) {
                                photoBinding.faceImage.setVisibility(View.VISIBLE);
                                loadDemoImage(photoBinding.faceImage, entity);
                            } else {
                                photoBinding.faceImage.setVisibility(View.GONE);
                            }

                            if (entity.taskAnswerEntity.isError) {
                                photoBinding.statusText.setVisibility(View.VISIBLE);
                            } else {
                                photoBinding.statusText.setVisibility(View.GONE);
                            }
                            photoBinding.editText.setOnFocusChangeListener(this::onEditFocusChange);
                            break;
                        // Reuses the type 6 layout and the same submit logic through
                        // onPhotoSubmitTextClick; only the wired listeners differ.
                        case 7:
                            view = inflater.inflate(R.layout.item_task_answer_photo, null);
                            ItemTaskAnswerPhotoBinding inputBinding = ItemTaskAnswerPhotoBinding.bind(view);

                            if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.copyContent)) {
                                inputBinding.copyLayout.setVisibility(View.VISIBLE);
                                inputBinding.copyText.setText(entity.taskAnswerEntity.copyContent);
                                inputBinding.copyText.setOnClickListener(this::onCopyTextClick);
                            } else {
                                inputBinding.copyLayout.setVisibility(View.GONE);
                            }
                            inputBinding.putText.setOnClickListener(v -> onPhotoSubmitTextClick(inputBinding, v));
                            inputBinding.desText.setText(entity.taskAnswerEntity.qTitle);

                            if (TextHelper.isNotEmptyOrZero(entity.taskAnswerEntity.qPic)) {
                                inputBinding.faceImage.setVisibility(View.VISIBLE);
                                loadDemoImage(inputBinding.faceImage, entity);
                            } else {
                                inputBinding.faceImage.setVisibility(View.GONE);
                            }

                            if (entity.taskAnswerEntity.isError) {
                                inputBinding.statusText.setVisibility(View.VISIBLE);
                            } else {
                                inputBinding.statusText.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // A requrieType other than 5, 6 or 7 inflates nothing, leaving rootLayout
                    // visible but empty.
                    if (view != null) {
                        binding.rootLayout.addView(view);
                    }
                } else {
                    // Steps without a taskAnswerEntity hide the whole card.
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Sizes imageView before loading qPic so the bordered image fits a frame with the demo's
         * aspect ratio.
         */
        private void loadDemoImage(ImageView imageView, TaskUploadStepEntity entity) {
            if (imageView != null && entity != null) {
                try {
                    // Demos wider than they are long get a fixed 300dp width; others get screen
                    // width minus 220dp. Height keeps the demo ratio: a 1080 by 1920 demo on a
                    // 1080px screen at density 3 gives width 1080 - 660 = 420 and height 420 *
                    // 1920 / 1080 = 746 after integer division.
                    int wd = entity.taskAnswerEntity.demoWidth > entity.taskAnswerEntity.demoLength ?
                            ScreenUtils.dpToPx(activity, 300) :
                            ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    int hi = wd * entity.taskAnswerEntity.demoLength / entity.taskAnswerEntity.demoWidth;
                    ScreenUtils.setViewSize(activity, imageView, wd, hi);
                } catch (Exception e) {
                    // A demoWidth of 0 makes the division throw ArithmeticException, which lands
                    // here.
                    e.printStackTrace();
                    // fall back to a fixed 135:240 frame when the demo size is unusable
                    int wd = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    // With the same 420px width this gives 420 * 240 / 135 = 746.
                    int hi = wd * 240 / 135;
                    ScreenUtils.setViewSize(activity, imageView, wd, hi);
                }
                // qPic is loaded only after the frame size has been set in either branch.
                GlideImages.loadUrlBordered(activity, entity.taskAnswerEntity.qPic, imageView, 10.0f,
                        activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            }
        }

        /**
         * Both picture handlers pass the current entity's qPic to openAnswerPhoto.
         */
        private void onPicClick(View view) {
            JumpManager.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        private void onPicPreviewClick(View view) {
            JumpManager.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Copies copyContent itself rather than the TextView's text, then confirms with a toast.
         */
        private void onCopyContentClick(View view) {
            ScreenUtils.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showToast(activity, "已复制到剪贴板");
        }

        private void onCopyTextClick(View view) {
            ScreenUtils.copyToClipboard(entity.taskAnswerEntity.copyContent, activity);
            ToastUtils.showToast(activity, "已复制到剪贴板");
        }

        /**
         * Trimmed input must pass TextHelper.isNotEmptyOrZero to reach the listener; otherwise a
         * toast asks for an answer. With no listener the tap does nothing.
         */
        private void onPhotoSubmitClick(ItemTaskAnswerPhotoBinding photoBinding, View view) {
            if (listener != null) {
                String answer = photoBinding.editText.getText().toString().trim();
                if (TextHelper.isNotEmptyOrZero(answer)) {
                    listener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showToast(activity, "请输入上方问题的答案");
                }
            }
        }

        /**
         * Same steps as onPhotoSubmitClick, wired to the type 7 card.
         */
        private void onPhotoSubmitTextClick(ItemTaskAnswerPhotoBinding photoBinding, View view) {
            if (listener != null) {
                String answer = photoBinding.editText.getText().toString().trim();
                if (TextHelper.isNotEmptyOrZero(answer)) {
                    listener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showToast(activity, "请输入上方问题的答案");
                }
            }
        }

        /**
         * Only focus gains are forwarded, passing the edit view to the listener.
         */
        private void onEditFocusChange(View view, boolean hasFocus) {
            if (hasFocus && listener != null) {
                listener.onFocusChangeEdit(view);
            }
        }

        /**
         * Empty, because every click in this holder is wired to its own handler in bind.
         */
        @Override
        public void onClick(View view) {}

        /**
         * position indexes qOptions directly, so the raw option text is sent: tapping "B. No"
         * submits "No".
         */
        private void onOptionClick(int position, View view) {
            String answer = entity.taskAnswerEntity.qOptions[position];
            if (listener != null && TextHelper.isNotEmptyOrZero(answer)) {
                listener.onAnswerSubmit(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            }
        }
    }

    /**
     * Callback from the question cards to the hosting screen.
     */
    public interface OnAnswerListener {
        void onAnswerSubmit(String answer, int stepDetailId, int questionId);
        void onFocusChangeEdit(View view);
    }
}
