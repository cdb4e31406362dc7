#!/usr/bin/env python3
"""Debian's aapt (v1) links against the API 29 framework. Before linking, a library's res/ is
brought to what it reads: attributes of later platforms (android:lStar) and aapt2-only syntax
(<macro>, <id> tags, an attr named twice in one declare-styleable) are rewritten or taken out."""
import os, re, sys

MACROS = {}

def fix(text, layout):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS[m.group(1)], text)
    if layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    # a styleable's android:lStar slot becomes an app attr whose R field keeps the name the
    # libraries' classes read (X_android_lStar); no file sets it, so it reads as absent
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s*<macro [^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r'(?=<attr )', m.group(0)):
            n = re.match(r'<attr name="([^"]+)"', part)
            if n and n.group(1) in seen:
                # keep the rest after the repeated attr element itself
                part = re.sub(r'^<attr [^>]*?/>|^<attr [^>]*>.*?</attr>', '', part, flags=re.S)
            elif n:
                seen.add(n.group(1))
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable .*?</declare-styleable>', dedupe, text, flags=re.S)

paths = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
for p in paths:
    with open(p, encoding='utf-8') as fh:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
            MACROS[name] = value.strip()
for _ in range(3):  # a macro may name another
    MACROS = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), v) for k, v in MACROS.items()}
for p in paths:
    if True:
        if True:
            with open(p, encoding='utf-8') as fh:
                s = fh.read()
            t = fix(s, '/layout' in p)
            if t != s:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(t)
